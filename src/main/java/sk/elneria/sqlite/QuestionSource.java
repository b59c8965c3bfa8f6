/*
 * Opens the database once, at construction, and keeps it. queryQuestions runs a parameterised
 * SELECT on the Question table, filtered by the type's ordinal, and maps each row to a Question.
 * Rows keep the order the cursor returns them in, and no match gives an empty list.
 */
package sk.elneria.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import sk.elneria.model.Question;
import sk.elneria.model.QuestionType;

/**
 * Reads the questions of one QuestionType from the Question table. The type column holds the
 * type's ordinal.
 */
public class QuestionSource {
    private static final String TABLE_NAME = "Question";
    private static final String COLUMN_ID = "question_id";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_DESC = "desc";
    private static final String COLUMN_TYPE = "type";

    private final SQLiteDatabase db;

    public QuestionSource(SQLiteOpenHelper dbhelper) {
        // On first use this can create the database, which runs the helper's onCreate.
        db = dbhelper.getReadableDatabase();
    }

    public List<Question> queryQuestions(QuestionType questionType) {
        List<Question> questions = new ArrayList<>();
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_TYPE + " = ?";
        Cursor cursor = null;
        try {
            // The ordinal is bound as a string argument; a type with ordinal 2 matches rows whose
            // type is 2. Reordering QuestionType's constants therefore changes which rows match.
            cursor = db.rawQuery(sql, new String[]{String.valueOf(questionType.ordinal())});
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                String title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                String desc = cursor.getString(cursor.getColumnIndex(COLUMN_DESC));
                questions.add(new Question(id, title, desc));
            }
        } finally {
            // Closes the cursor even when a read throws; if rawQuery itself fails, cursor is still
            // null.
            if (cursor != null) {
                cursor.close();
            }
        }
        return questions;
    }
}
