/*
 * Stores each score as a row of name, score, game type and difficulty, with _id assigned by
 * AUTOINCREMENT.
 */
package highscore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The games' highscore database: one table, highscore, with a row per saved score.
 */
public class HighscoreDbHelper extends SQLiteOpenHelper {

    public HighscoreDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE highscore (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, score INTEGER, gametype INTEGER, difficulty INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and creates it again, so every stored highscore is
        // lost.
        db.execSQL("DROP TABLE IF EXISTS highscore");
        onCreate(db);
    }
}
