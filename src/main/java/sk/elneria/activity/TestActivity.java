/*
 * Runs one quiz pass over every QuestionTitle row loaded through QuestionItemSource, showing one
 * question at a time with up to seven radio options. initDB loads the rows, fills in the first
 * question and calls doCount, which installs the single RadioGroup listener. Each option the user
 * checks appends that option's score to scores, advances through doChange, and re-sums scores into
 * the static score. Once the last question is answered, a dialog opens ResultActivity with that
 * total and the static mQuestionId. The background image is chosen by the static
 * HotTitleActivity.mNum.
 */
package sk.elneria.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellavel.mentaltest.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import sk.elneria.model.QuestionTitle;
import sk.elneria.sqlite.DBHelper;
import sk.elneria.sqlite.QuestionItemSource;

public class TestActivity extends Activity {
  @BindView(R.id.tv_count)
  TextView mTvCount;
  private int count;
  @BindView(R.id.tv_current)
  TextView mTvCurrent;
  @BindView(R.id.question)
  TextView mQuestion;
  private List<QuestionTitle> questionTitles;
  private int current;
  @BindView(R.id.answer1)
  RadioButton mAnswer1;
  @BindView(R.id.answer2)
  RadioButton mAnswer2;
  @BindView(R.id.answer3)
  RadioButton mAnswer3;
  @BindView(R.id.answer4)
  RadioButton mAnswer4;
  @BindView(R.id.answer5)
  RadioButton mAnswer5;
  @BindView(R.id.answer6)
  RadioButton mAnswer6;
  @BindView(R.id.answer7)
  RadioButton mAnswer7;
  @BindView(R.id.radioGroup)
  RadioGroup mRadioGroup;
  /**
   * Index i holds the button for option i + 1, so doChange and the listener can address options by
   * position. It is filled in initDB before doCount installs the listener that reads it.
   */
  private RadioButton[] mRadioButtons;
  private QuestionTitle questionTitle;
  private ImageButton mImageButton;
  @BindView(R.id.ll1)
  LinearLayout mLl1;
  /**
   * Static total of the checked option scores. It outlives this screen and is rebuilt from scores
   * after each check.
   */
  public static int score;
  /**
   * Static copy of the questionId extra, defaulting to 0; it is forwarded to ResultActivity as
   * question_id.
   */
  public static int mQuestionId;
  /**
   * Time of the last back press that showed the toast. It starts at 0, so the first press always
   * shows it.
   */
  private long mExitTime;
  /**
   * Raw list of chosen option scores, one entry per answer in answer order. It belongs to each
   * instance, unlike score.
   */
  public ArrayList scores = new ArrayList();
  ActionBar actionBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.test_activity);
    // Views must be bound before initDB, which writes to them.
    ButterKnife.bind(this);
    actionBar = getActionBar();//获取actionbar对象
    actionBar.hide();

    Intent intent = getIntent();
    mQuestionId = intent.getIntExtra("questionId", 0);
    initDB();
    mImageButton = findViewById(R.id.return_back3);
    // The back arrow finishes at once, skipping the two-press check that the back key goes
    // through.
    mImageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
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
    // HotTitleActivity.mNum must lie in 0..11, or the lookup throws
    // ArrayIndexOutOfBoundsException; 0 gives b1 and 11 gives b12.
    mLl1.setBackgroundResource(ints[HotTitleActivity.mNum]);
  }

  private void initDB() {
    // The query takes no argument, so the quiz covers every row that queryQuestionsItem returns.
    QuestionItemSource questionItemSource = new QuestionItemSource(new DBHelper(this));
    questionTitles = questionItemSource.queryQuestionsItem();
    // current is a zero-based index into questionTitles, and count is its size.
    count = questionTitles.size();
    current = 0;
    mTvCount.setText(String.valueOf(count));
    Log.d("kk", "onCreate: " + questionTitles.toString());
    Log.e("ysw", String.valueOf(mQuestionId));
    Log.e("ysw", String.valueOf(count));
    // An empty result makes get(0) throw IndexOutOfBoundsException.
    questionTitle = questionTitles.get(0);
    mQuestion.setText(questionTitle.getTitle());

    // The first question's non-empty options become visible here; doChange sets each later
    // question's. A null option throws NullPointerException.
    if (!questionTitle.getOption1().equals("")) {
      mAnswer1.setVisibility(View.VISIBLE);
      mAnswer1.setText("1. " + questionTitle.getOption1());
    }

    if (!questionTitle.getOption2().equals("")) {
      mAnswer2.setVisibility(View.VISIBLE);
      mAnswer2.setText("2. " + questionTitle.getOption2());
    }

    if (!questionTitle.getOption3().equals("")) {
      mAnswer3.setVisibility(View.VISIBLE);
      mAnswer3.setText("3. " + questionTitle.getOption3());
    }
    if (!questionTitle.getOption4().equals("")) {
      mAnswer4.setVisibility(View.VISIBLE);
      mAnswer4.setText("4. " + questionTitle.getOption4());
    }
    if (!questionTitle.getOption5().equals("")) {
      mAnswer5.setVisibility(View.VISIBLE);
      mAnswer5.setText("5. " + questionTitle.getOption5());
    }
    if (!questionTitle.getOption6().equals("")) {
      mAnswer6.setVisibility(View.VISIBLE);
      mAnswer6.setText("6. " + questionTitle.getOption6());
    }
    if (!questionTitle.getOption7().equals("")) {
      mAnswer7.setVisibility(View.VISIBLE);
      mAnswer7.setText("7. " + questionTitle.getOption7());
    }
    mRadioButtons = new RadioButton[7];
    mRadioButtons[0] = mAnswer1;
    mRadioButtons[1] = mAnswer2;
    mRadioButtons[2] = mAnswer3;
    mRadioButtons[3] = mAnswer4;
    mRadioButtons[4] = mAnswer5;
    mRadioButtons[5] = mAnswer6;
    mRadioButtons[6] = mAnswer7;
    // doCount comes last because its listener reads mRadioButtons and questionTitle.
    doCount();
  }

  /**
   * Advances to the next question or, on the last one, offers the result. It is called only from
   * the check listener, after the chosen score is stored. With count 10, checks one through nine
   * move current from 0 to 9 and show 2 through 10 in mTvCurrent. The tenth check finds current ==
   * 9 and opens the dialog.
   */
  private void doChange() {
    if (current < count - 1) {
      current++;
      mTvCurrent.setText(String.valueOf(current + 1));
      // the field must follow the shown question so its option scores are used
      questionTitle = questionTitles.get(current);
      mQuestion.setText(questionTitle.getTitle());
      mRadioButtons[0].setText("1. " + questionTitle.getOption1());
      mRadioButtons[0].setVisibility(questionTitle.getOption1().equals("") ? View.GONE : View.VISIBLE);
      mRadioButtons[1].setText("2. " + questionTitle.getOption2());
      mRadioButtons[1].setVisibility(questionTitle.getOption2().equals("") ? View.GONE : View.VISIBLE);
      mRadioButtons[2].setText("3. " + questionTitle.getOption3());
      mRadioButtons[2].setVisibility(questionTitle.getOption3().equals("") ? View.GONE : View.VISIBLE);
      mRadioButtons[3].setText("4. " + questionTitle.getOption4());
      mRadioButtons[3].setVisibility(questionTitle.getOption4().equals("") ? View.GONE : View.VISIBLE);
      mRadioButtons[4].setText("5. " + questionTitle.getOption5());
      mRadioButtons[4].setVisibility(questionTitle.getOption5().equals("") ? View.GONE : View.VISIBLE);
      mRadioButtons[5].setText("6. " + questionTitle.getOption6());
      mRadioButtons[5].setVisibility(questionTitle.getOption6().equals("") ? View.GONE : View.VISIBLE);
      mRadioButtons[6].setText("7. " + questionTitle.getOption7());
      mRadioButtons[6].setVisibility(questionTitle.getOption7().equals("") ? View.GONE : View.VISIBLE);
      // Clearing the group starts the next question unselected and lets the same position be
      // picked again. It also re-enters the check listener with nothing checked, which adds no
      // score and only re-sums.
      mRadioGroup.clearCheck();
    } else if (current == count - 1) {
      // The dialog cannot be dismissed by the back key or an outside touch, so its button is the
      // only way forward. No clearCheck runs on this path, so the last choice stays checked.
      new AlertDialog.Builder(this)
        .setCancelable(false)
        .setTitle("提示")
        .setMessage("完成答题，请查看结果")
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            Intent intent = new Intent(TestActivity.this, ResultActivity.class);
            intent.putExtra("question_id", mQuestionId);
            // score is read when the button is pressed, so it holds the sum from the listener's
            // last run.
            intent.putExtra("score", score);
            startActivity(intent);
            // Finishing removes the quiz from the back stack, so leaving ResultActivity does not
            // return to a completed quiz.
            finish();
          }
        }).show();
    }
  }

  /**
   * Installs the one listener that records answers; it must run after mRadioButtons is filled.
   */
  private void doCount() {
    mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each branch stores the current questionTitle's score before doChange replaces it. After
        // doChange clears the group, the later isChecked tests are false, and a radio group holds
        // one selection, so a single check adds exactly one score.
        if (mRadioButtons[0].isChecked()) {
          scores.add(questionTitle.getOption1score());
          doChange();
        }
        if (mRadioButtons[1].isChecked()) {
          scores.add(questionTitle.getOption2score());
          doChange();
        }
        if (mRadioButtons[2].isChecked()) {
          scores.add(questionTitle.getOption3score());
          doChange();
        }
        if (mRadioButtons[3].isChecked()) {
          scores.add(questionTitle.getOption4score());
          doChange();
        }
        if (mRadioButtons[4].isChecked()) {
          scores.add(questionTitle.getOption5score());
          doChange();
        }
        if (mRadioButtons[5].isChecked()) {
          scores.add(questionTitle.getOption6score());
          doChange();
        }
        if (mRadioButtons[6].isChecked()) {
          scores.add(questionTitle.getOption7score());
          doChange();
        }

        // Rebuilds score from scratch. With scores [2, 3, 1], score becomes 6. With scores empty
        // the loop never runs and score keeps its previous value.
        int a = 0;
        for (int j = 0; j < scores.size(); j++) {
          // The cast unboxes each raw entry, so every stored score has to be an Integer for it to
          // succeed.
          a = a + (int) scores.get(j);
          score = a;
        }
        Log.e("aaa", String.valueOf(score));
      }
    });
  }

  @OnClick(R.id.return_back3)
  public void onViewClicked() {

  }

  /**
   * 按两次退出
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Repeat events from a held key are ignored, and returning true keeps the default back action
    // from closing the screen.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      exit();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public void exit() {
    // A second press within 2000 ms of the toast finishes this screen, and a later press restarts
    // the window. Unlike ResultActivity.exit, the process keeps running.
    if ((System.currentTimeMillis() - mExitTime) > 2000) {
      Toast.makeText(this, "再按一次返回", Toast.LENGTH_SHORT).show();
      mExitTime = System.currentTimeMillis();
    } else {
      finish();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Session tracking calls are paired with the one in onPause.
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
