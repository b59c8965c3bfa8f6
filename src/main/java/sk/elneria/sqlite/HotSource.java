/*
 * Reads a fixed set of questions from the Question table. The constructor opens a readable
 * database once; queryHotQuestions builds a SELECT with the hard-coded id list and turns each row
 * into a Question of id, title and description. It closes the cursor in a finally block even if
 * reading a row throws.
 */
package sk.elneria.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import sk.elneria.model.Question;

public class HotSource {
    private static final String TABLE_NAME = "Question";
    private static final String COLUMN_ID = "question_id";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_DESC = "desc";
    /**
     * Pasted into the SQL as is, so it must stay a valid parenthesised list; ids with no matching
     * row are simply absent from the result.
     */
    private static final String IN_HOT = "(69,91,122,140,143,158,201,212,213,214,226,227,228,230,235,237,239,240,243,252)";

    private final SQLiteDatabase db;

    public HotSource(SQLiteOpenHelper dbhelper){
       db= dbhelper.getReadableDatabase();
    }

    public List<Question> queryHotQuestions(){
        List<Question> questions=new ArrayList<>();
        String sql="SELECT * FROM "+ TABLE_NAME +" WHERE "+ COLUMN_ID + " IN "+IN_HOT;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql,null);
            while (cursor.moveToNext()){
                int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                String title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                String desc = cursor.getString(cursor.getColumnIndex( COLUMN_DESC));
                questions.add(new Question(id,title,desc));
            }
        }finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return questions;
    }

}
