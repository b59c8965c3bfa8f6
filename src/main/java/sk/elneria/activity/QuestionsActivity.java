/*
 * Lists the questions of one QuestionType, taken from the questionType extra, in a vertical
 * RecyclerView. Tapping a question opens HotTitleActivity with that question's id, description and
 * title as extras. initView relies on initParam having already stored mQuestionType, because it
 * queries QuestionSource with it and sets the screen title from it. Resume and pause are reported
 * to MobclickAgent.
 */
package sk.elneria.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.vellavel.mentaltest.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import sk.elneria.adapter.QuestionAdapter;
import sk.elneria.base.Base2Activity;
import sk.elneria.bean.OnMyItemClickListner;
import sk.elneria.model.Question;
import sk.elneria.model.QuestionType;
import sk.elneria.sqlite.DBHelper;
import sk.elneria.sqlite.QuestionSource;

public class QuestionsActivity extends Base2Activity {

  /**
   * Extra key shared by createIntent and initParam.
   */
  private static final String PARAM_QUESTION_TYPE = "questionType";
  private RecyclerView mSuccessRecycler;
  private QuestionType mQuestionType;
  /**
   * Last tapped list position. It is static, so it outlives this screen and is shared by every
   * instance.
   */
  public static int positions;

  public static Intent createIntent(Context context, QuestionType questionType) {
    Intent intent = new Intent(context, QuestionsActivity.class);
    // Java enums are Serializable, so this call uses the Serializable putExtra overload.
    intent.putExtra(PARAM_QUESTION_TYPE, questionType);
    return intent;
  }

  @Override
  public void setText() {
    // A null mQuestionType throws NullPointerException here, and any value with no case leaves
    // mTitle unchanged.
    switch (mQuestionType) {
      case CHARACTOR:
        mTitle.setText("性格测试");
        break;
      case EMOTION:
        mTitle.setText("情感测试");
        break;
      case SUCC:
        mTitle.setText("成功测试");
        break;
      case STRANGE:
        mTitle.setText("另类测试");
        break;
    }
  }

  @Override
  public void initParam() {
    // Throws NullPointerException if the activity was started without extras, and
    // ClassCastException if the extra is not a QuestionType.
    mQuestionType = (QuestionType) getIntent().getExtras().get(PARAM_QUESTION_TYPE);
  }

  @Override
  protected void initView() {
    setContentView(R.layout.success_activity);
//                                			这里设置了加载的activity的布局文件
    mSuccessRecycler = findViewById(R.id.success_recycler);    //找到recyclerView控件
    QuestionSource questionSource = new QuestionSource(new DBHelper(this));
    // Declared final so the click listener can index the same list the adapter shows.
    final List<Question> successlist = questionSource.queryQuestions(mQuestionType); //按类型查询题目列表
    Log.d("kk", "onCreate: " + successlist.toString());
    QuestionAdapter mAdapter = new QuestionAdapter(this, successlist);

    mAdapter.setOnMyClickListner(new OnMyItemClickListner() {
      @Override
      public void onItemClick(View view, int position) {
        // position indexes successlist because the adapter was built from that list.
        positions = position;
        Question question = successlist.get(position);
        Intent intent = new Intent(QuestionsActivity.this, HotTitleActivity.class);
        intent.putExtra("question_id", question.getId());
        intent.putExtra("describe", question.getDesc());
        intent.putExtra("title", question.getTitle());
        startActivity(intent);
      }
    });

    mSuccessRecycler.setAdapter(mAdapter);      //设置adapter

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mSuccessRecycler.setLayoutManager(layoutManager);        //设置recyclerViews布局方式
    // Runs last, after mQuestionType is known.
    setText();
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
