/*
 * Shows one test's intro, taking its id, title and description from the intent extras
 * "question_id", "title" and "describe", and sets a randomly chosen background. The start button
 * opens TestActivity with the id. The back button only finishes. The chosen background index is
 * kept in the static mNum, so it outlives this screen, and each onCreate overwrites it. Resume and
 * pause are reported to MobclickAgent.
 */
package sk.elneria.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellavel.mentaltest.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;

/**
 * A test's intro: its title and description on a background picked at random. The start button
 * opens TestActivity for the test.
 */
public class HotTitleActivity extends Activity {
  @BindView(R.id.textview_title)
  TextView mTextviewTitle;
  @BindView(R.id.textview_body)
  TextView mTextviewBody;
  @BindView(R.id.return_back)
  ImageButton mReturnBack;
  @BindView(R.id.image_title)
  ImageView mImageTitle;
  @BindView(R.id.parent)
  LinearLayout mParent;
  /**
   * Index 0..11 of the background, read again by TestActivity and ResultActivity.
   */
  public static int mNum;
  private int mQuestionId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hot_title);
    // Must follow setContentView, because binding looks the views up in the inflated layout; the
    // fields are null until then.
    ButterKnife.bind(this);

    Intent intent = getIntent();
    // A missing extra gives 0, which is then passed on to TestActivity unchanged.
    mQuestionId = intent.getIntExtra("question_id", 0);
    mTextviewTitle.setText(intent.getStringExtra("title"));
    mTextviewBody.setText(intent.getStringExtra("describe"));

    int[] ints = {R.mipmap.b1, R.mipmap.b2, R.mipmap.b3, R.mipmap.b4, R.mipmap.b5, R.mipmap.b6,
        R.mipmap.b7, R.mipmap.b8, R.mipmap.b9, R.mipmap.b10, R.mipmap.b11, R.mipmap.b12};
    // nextInt(12) yields 0..11, so ints[mNum] is always in range; for example, 3 picks b4.
    mNum = new Random().nextInt(ints.length);
    mParent.setBackgroundResource(ints[mNum]);
  }

  @OnClick({R.id.return_back, R.id.button_title})
  public void onViewClicked(View view) {
    // The id check makes a return_back click do nothing here; finish() is done by the method
    // below.
    if (view.getId() == R.id.button_title) {
      Intent intent = new Intent(this, TestActivity.class);
      // The key is "questionId", not the "question_id" this screen received.
      intent.putExtra("questionId", mQuestionId);
      startActivity(intent);
    }
  }

  @OnClick(R.id.return_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Pairs with MobclickAgent.onPause below; AnalyticsTest checks the session start and end times
    // these calls lead to.
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
