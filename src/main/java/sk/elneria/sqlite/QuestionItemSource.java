/*
 * Loads every item row of one questionnaire from the QuestionItem table. The constructor opens a
 * readable database once. queryQuestionsItem reads the question id from the static
 * TestActivity.mQuestionId and selects all matching rows. It copies each row's item id, order,
 * text and seven option text and score pairs into a QuestionTitle, closing the cursor in a finally
 * block.
 */
package sk.elneria.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import sk.elneria.activity.TestActivity;
import sk.elneria.model.QuestionTitle;

public class QuestionItemSource {
    private static final String TABLE_NAME = "QuestionItem";
    private static final String COLUMN_ID = "question_id";
    private static final String COLUMN_QUESTION_ITEM_ID = "questionitem_id";
    private static final String COLUMN_ORDERID = "orderid";
    private static final String COLUMN_ITEM = "itemtext";

    /**
     * Options are stored as fixed numbered column pairs, text plus score, so adding an option
     * needs both name constants here and two reads below.
     */
    private static final String COLUMN_OPTION1 = "option1text";
    private static final String COLUMN_OPTION1_SCORE = "option1score";
    private static final String COLUMN_OPTION2 = "option2text";
    private static final String COLUMN_OPTION2_SCORE = "option2score";
    private static final String COLUMN_OPTION3 = "option3text";
    private static final String COLUMN_OPTION3_SCORE = "option3score";
    private static final String COLUMN_OPTION4 = "option4text";
    private static final String COLUMN_OPTION4_SCORE = "option4score";
    private static final String COLUMN_OPTION5 = "option5text";
    private static final String COLUMN_OPTION5_SCORE = "option5score";

    private static final String COLUMN_OPTION6 = "option6text";
    private static final String COLUMN_OPTION6_SCORE = "option6score";
    private static final String COLUMN_OPTION7 = "option7text";
    private static final String COLUMN_OPTION7_SCORE = "option7score";


    private final SQLiteDatabase db;

    public QuestionItemSource(SQLiteOpenHelper dbhelper) {
        db = dbhelper.getReadableDatabase();
    }

    public List<QuestionTitle> queryQuestionsItem() {
        List<QuestionTitle> questionTitles = new ArrayList<>();
        // The id is read at call time and concatenated into the SQL, so TestActivity.mQuestionId
        // must hold the wanted questionnaire before this is called; for id 7 the query ends in
        // "question_id =7". No ORDER BY is given, so rows come in whatever order SQLite returns,
        // not sorted by orderid.
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " =" + TestActivity.mQuestionId;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                // Columns are looked up by name on each row, so the column order produced by
                // SELECT * does not matter.
                int questionid = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                int questionitemid = cursor.getInt(cursor.getColumnIndex(COLUMN_QUESTION_ITEM_ID));
                int orderid = cursor.getInt(cursor.getColumnIndex(COLUMN_ORDERID));
                String itemtext = cursor.getString(cursor.getColumnIndex(COLUMN_ITEM));
                String option1text = cursor.getString(cursor.getColumnIndex(COLUMN_OPTION1));
                int option1score = cursor.getInt(cursor.getColumnIndex(COLUMN_OPTION1_SCORE));
                String option2text = cursor.getString(cursor.getColumnIndex(COLUMN_OPTION2));
                int option2score = cursor.getInt(cursor.getColumnIndex(COLUMN_OPTION2_SCORE));
                String option3text = cursor.getString(cursor.getColumnIndex(COLUMN_OPTION3));
                int option3score = cursor.getInt(cursor.getColumnIndex(COLUMN_OPTION3_SCORE));
                String option4text = cursor.getString(cursor.getColumnIndex(COLUMN_OPTION4));
                int option4score = cursor.getInt(cursor.getColumnIndex(COLUMN_OPTION4_SCORE));
                String option5text = cursor.getString(cursor.getColumnIndex(COLUMN_OPTION5));
                int option5score = cursor.getInt(cursor.getColumnIndex(COLUMN_OPTION5_SCORE));
                String option6text = cursor.getString(cursor.getColumnIndex(COLUMN_OPTION6));
                int option6score = cursor.getInt(cursor.getColumnIndex(COLUMN_OPTION6_SCORE));
                String option7text = cursor.getString(cursor.getColumnIndex(COLUMN_OPTION7));
                int option7score = cursor.getInt(cursor.getColumnIndex(COLUMN_OPTION7_SCORE));

                // The constructor takes the item id before the question id, the reverse of the
                // order they are read above; both are int, so swapping them would compile and
                // silently mix the two ids.
                questionTitles.add(new QuestionTitle(questionitemid, questionid, orderid, itemtext, option1text, option1score, option2text, option2score, option3text, option3score, option4text, option4score, option5text, option5score,
                        option6text, option6score, option7text, option7score));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // An unknown question id gives an empty list, not null.
        return questionTitles;
    }
}
