/*
 * Shows a result text over a background chosen by the static HotTitleActivity.mNum. onCreate binds
 * the views and reads the score extra, which is 0 when absent. initDB then loads every
 * QuestionResult row through QuestionResultSource and shows the first row's result text; the score
 * is only logged. Both on-screen buttons finish the screen, while the back key needs two presses
 * within two seconds and then ends the whole process. Resume and pause are reported to
 * MobclickAgent.
 */
package sk.elneria.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellavel.mentaltest.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import sk.elneria.model.QuestionResult;
import sk.elneria.sqlite.DBHelper;
import sk.elneria.sqlite.QuestionResultSource;

public class ResultActivity extends Activity {
  @BindView(R.id.ll2)
  LinearLayout mLl2;
  @BindView(R.id.tv_result)
  TextView mTvResult;
  @BindView(R.id.return_back3)
  ImageButton mReturnBack3;
  @BindView(R.id.btn_return)
  Button mBtnReturn;
  ActionBar actionBar;
  /**
   * Holds every row from the query; only index 0 is shown.
   */
  private List<QuestionResult> questionResult;
  private QuestionResult mQuestionResult;
  private int mScore;
  private long mExitTime;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_result);
    // Binding must come before initDB, which writes to mTvResult.
    ButterKnife.bind(this);
    actionBar = getActionBar();//获取actionbar对象
    actionBar.hide();

    Intent intent = getIntent();
    mScore = intent.getIntExtra("score", 0);
    Log.e("bbb", String.valueOf(mScore));
    initDB();

    //设置背景
    int[] ints = new int[12];
    ints[0] = R.mipmap.b1;
    ints[1] = R.mipmap.b2;
    ints[2] = R.mipmap.b3;
    ints[3] = R.mipmap.b4;
    ints[4] = R.mipmap.b5;
    ints[5] = R.mipmap.b6;
    ints[6] = R.mipmap.b7;
    ints[7] = R.mipmap.b8;
    ints[8] = R.mipmap.b9;
    ints[9] = R.mipmap.b10;
    ints[10] = R.mipmap.b11;
    ints[11] = R.mipmap.b12;
    // mNum must lie in 0..11. For example, 4 selects b5, while 12 throws
    // ArrayIndexOutOfBoundsException.
    mLl2.setBackgroundResource(ints[HotTitleActivity.mNum]);
  }

  private void initDB() {
    QuestionResultSource questionResultSource = new QuestionResultSource(new DBHelper(this));
    questionResult = questionResultSource.queryQuestions();
    // An empty result makes get(0) throw IndexOutOfBoundsException.
    mQuestionResult = questionResult.get(0);
    mTvResult.setText(mQuestionResult.getResult());
  }

  @OnClick({R.id.return_back3, R.id.btn_return})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.return_back3:
        finish();
        break;
      case R.id.btn_return:
        finish();
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Repeat events from a held key are ignored, and returning true stops the default back action
    // from closing the screen.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      exit();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public void exit() {
    // mExitTime starts at 0, so the first press always shows the toast. A press at time t stores
    // t; a later press at t + 1500 ms is within 2000 ms and exits, while one at t + 2500 ms shows
    // the toast again.
    if ((System.currentTimeMillis() - mExitTime) > 2000) {
      Toast.makeText(this, "再按一次返回测试", Toast.LENGTH_SHORT).show();
      mExitTime = System.currentTimeMillis();
    } else {
      finish();
      // System.exit ends the whole process, not only this activity.
      System.exit(0);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
