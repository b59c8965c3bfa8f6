/*
 * Picks the result text for the current questionnaire and score. The query reads
 * TestActivity.mQuestionId and TestActivity.score at call time and concatenates both into the SQL,
 * so both statics must be set before calling. Each matching QuestionResult row becomes a model
 * object, and the cursor is closed in a finally block.
 */
package sk.elneria.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import sk.elneria.activity.TestActivity;
import sk.elneria.model.QuestionResult;

public class QuestionResultSource {
    private static final String TABLE_NAME = "QuestionResult";
    private static final String COLUMN_ID = "question_id";
    private static final String COLUMN_ORDERID = "orderid";
    private static final String COLUMN_RESULT = "resulttext";
    private static final String COLUMN_MINSCORE = "minscore";
    private static final String COLUMN_MAXSCORE = "maxscore";
    private final SQLiteDatabase db;

    public QuestionResultSource(SQLiteOpenHelper dbhelper){
        db = dbhelper.getReadableDatabase();
    }

    public List<QuestionResult> queryQuestions(){
        List<QuestionResult> questionResults=new ArrayList<>();
        // Both bounds are inclusive: with score 15, a row with minscore 10 and maxscore 15
        // matches. If no range covers the score the list is empty, and overlapping ranges return
        // several rows.
        String sql="SELECT * FROM "+ TABLE_NAME + " WHERE "+COLUMN_ID + " ="+ TestActivity.mQuestionId + " and " + COLUMN_MINSCORE +
                " <= "+TestActivity.score + " and " + TestActivity.score  +"<= " +COLUMN_MAXSCORE;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql,null);
            while (cursor.moveToNext()){
                int  questionid =cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                int orderid=cursor.getInt(cursor.getColumnIndex(COLUMN_ORDERID));
                String result= cursor.getString(cursor.getColumnIndex(COLUMN_RESULT));
                int minscore=cursor.getInt(cursor.getColumnIndex(COLUMN_MINSCORE));
                int maxscore=cursor.getInt(cursor.getColumnIndex(COLUMN_MAXSCORE));
                questionResults.add(new QuestionResult(questionid,orderid,result,minscore,maxscore));
            }
        }finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return questionResults;
    }
}
