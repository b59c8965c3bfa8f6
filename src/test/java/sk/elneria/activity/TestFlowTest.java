/*
 * Drives the test screens under Robolectric: the intro screen passes a question id to
 * TestActivity, each chosen option adds to the static TestActivity.score, and the closing dialog
 * hands that score to ResultActivity. The cases rely on the bundled database for questions 69, 122
 * and 213, and one case inserts its own rows under id 900. Screens are built through the full
 * lifecycle by start, and click runs posted work after each click. Because score is static, it
 * carries over from case to case unless a screen resets it.
 */
package sk.elneria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.vellavel.mentaltest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sk.elneria.sqlite.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class TestFlowTest {

    /**
     * The screen's class is set on the caller's intent, so callers supply only extras; setup()
     * runs create, start and resume, so the bound views exist when this returns.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * The extra key is the same one the intro's start button puts into its intent.
     */
    private static TestActivity startTest(int questionId) {
        return start(TestActivity.class, new Intent().putExtra("questionId", questionId));
    }

    private static void click(View view) {
        view.performClick();
        // Runs what the click posted; ButterKnife's listeners take the next click only after that.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void introShowsTheTestAndItsStartButtonOpensThatTest() {
        HotTitleActivity intro = start(HotTitleActivity.class, new Intent()
                .putExtra("question_id", 213).putExtra("title", "你的爱情观").putExtra("describe", "七种选择"));
        assertEquals("你的爱情观", intro.mTextviewTitle.getText().toString());
        assertEquals("七种选择", intro.mTextviewBody.getText().toString());
        assertTrue(HotTitleActivity.mNum >= 0 && HotTitleActivity.mNum < 12);

        click(intro.findViewById(R.id.button_title));
        Intent test = shadowOf(intro).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(213, test.getIntExtra("questionId", 0));
        // Starting the test leaves the intro open, so it can still take the return click below.
        assertFalse(intro.isFinishing());

        click(intro.mReturnBack);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void answeredTestShowsTheBandHoldingTheSum() {
        TestActivity test = startTest(69);
        // Question 69 has two questions, so the counter reads 1 of 2.
        assertEquals("1", test.mTvCurrent.getText().toString());
        assertEquals("2", test.mTvCount.getText().toString());
        assertEquals("约会前你通常会？", test.mQuestion.getText().toString());

        test.mAnswer1.performClick();
        assertEquals("2", test.mTvCurrent.getText().toString());
        assertEquals("对方迟到十分钟，你会？", test.mQuestion.getText().toString());
        test.mAnswer3.performClick();
        // The two picks are worth 3 and 1, giving 4.
        assertEquals(3 + 1, TestActivity.score);

        // Answering the last question opens a dialog, and its positive button carries the score to
        // ResultActivity and finishes the test.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent intent = shadowOf(test).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("score", 0));
        assertTrue(test.isFinishing());

        // The result screen gets only the intent, so its text depends on the score extra of 4
        // alone.
        ResultActivity result = start(ResultActivity.class, intent);
        assertEquals("你懂得把握分寸，主动和随性刚好平衡。", result.mTvResult.getText().toString());
        click(result.mBtnReturn);
        assertTrue(result.isFinishing());
        // A fresh instance is needed because the first one is already finishing, which lets each
        // return control be checked on its own.
        ResultActivity again = start(ResultActivity.class, intent);
        click(again.mReturnBack3);
        assertTrue(again.isFinishing());
    }

    @Test
    public void scoreIsTheSumOfEveryCheckedOption() {
        TestActivity test = startTest(122);
        test.mAnswer2.performClick();
        test.mAnswer1.performClick();
        assertEquals("3", test.mTvCurrent.getText().toString());
        test.mAnswer3.performClick();
        // After two answers the counter shows 3, and the three picks are worth 2, 3 and 1, giving
        // 6.
        assertEquals(2 + 3 + 1, TestActivity.score);
    }

    @Test
    public void onlyTheTestsOptionsAreShown() {
        // Question 69 offers three options, so buttons four to seven must be GONE, while 213 uses
        // all seven.
        TestActivity three = startTest(69);
        RadioButton[] answers = {three.mAnswer1, three.mAnswer2, three.mAnswer3, three.mAnswer4,
                three.mAnswer5, three.mAnswer6, three.mAnswer7};
        for (int i = 0; i < answers.length; i++) {
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, answers[i].getVisibility());
        }
        assertEquals("3. 临出门才想起来", three.mAnswer3.getText().toString());
        assertEquals(View.VISIBLE, startTest(213).mAnswer7.getVisibility());
    }

    @Test
    public void eachQuestionShowsItsOwnOptions() {
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Only the third option's text is a parameter, and options four to seven are always empty,
        // so each row shows two or three buttons.
        String insert = "INSERT INTO QuestionItem (question_id, orderid, itemtext, option1text, option1score,"
                + " option2text, option2score, option3text, option3score, option4text, option5text, option6text,"
                + " option7text) VALUES (900, ?, ?, '甲', 1, '乙', 2, ?, 3, '', '', '', '')";
        db.execSQL(insert, new Object[]{1, "两项", ""});
        db.execSQL(insert, new Object[]{2, "三项", "丙"});
        db.execSQL(insert, new Object[]{3, "又两项", ""});
        db.close();
        // Rows go in before the screen starts, so it reads them on launch.
        TestActivity test = startTest(900);
        // Row 1 has two options, row 2 three and row 3 two, so the third button must be hidden,
        // shown and hidden again as the questions change.
        assertEquals(View.GONE, test.mAnswer3.getVisibility());
        test.mAnswer1.performClick();
        assertEquals(View.VISIBLE, test.mAnswer3.getVisibility());
        test.mAnswer3.performClick();
        assertEquals(View.GONE, test.mAnswer3.getVisibility());
        assertEquals(View.VISIBLE, test.mAnswer2.getVisibility());
        // Option 1 of row 1 (1) plus option 3 of row 2 (3) gives 4, and row 3 is still unanswered.
        assertEquals(1 + 3, TestActivity.score);
    }

    @Test
    public void leavingTakesTwoBackPressesOrTheBackButton() {
        // One down event is reused for every press.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        TestActivity test = startTest(69);
        // The first press only shows a toast and keeps the screen open, and the second finishes
        // it.
        test.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回", ShadowToast.getTextOfLatestToast());
        assertFalse(test.isFinishing());
        test.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(test.isFinishing());
        TestActivity other = startTest(69);
        click(other.findViewById(R.id.return_back3));
        assertTrue(other.isFinishing());

        // A second press would end the whole process, so the result screen takes one.
        ResultActivity result = start(ResultActivity.class, new Intent().putExtra("score", TestActivity.score));
        // Whatever score is left over from earlier cases does not matter here, because only the
        // toast and the open screen are checked.
        result.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回测试", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
    }
}
