/*
 * Displays a ten-row highscore table for one game type and difficulty, both taken from the intent
 * extras. Rows come from the highscore table in highscore.db, ordered by ascending score and then
 * by _id. The first ten become ScoreEntry objects, and any further rows are deleted from the
 * database as the cursor passes them, so each visit trims the table. The entries become
 * HighscoreItem rows, are padded with placeholder rows up to ten, and are handed to an ItemAdapter
 * bound to the list view.
 */
package com.cydafen.animalsounds.game;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import com.cydafen.animalsounds.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.BaseFragmentActivity;
import app.ads.ItemAdapter;

import highscore.HighscoreDbHelper;
import gamelogic.HighscoreItem;
import gamelogic.ScoreEntry;

//--------------------------------------------------------------------------------------------------
public class GameHighscoreActivity extends BaseFragmentActivity {
/**
 * Both fields stay 0 when the activity starts without extras, and Bundle.getInt also yields 0 for
 * a missing key.
 */
public int gameType = 0;
public int gameDifficulty = 0;

//--------------------------------------------------------------------------------------------------
@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_game_highscore);
    setVolumeControlStream(AudioManager.STREAM_MUSIC);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
        gameType = bundle.getInt("gameType");
        gameDifficulty = bundle.getInt("gameDifficulty");
    }

    // open highscore database
    SQLiteOpenHelper db_helper = new HighscoreDbHelper(this, "highscore.db", null, 1);

    List<HighscoreItem> highscore_list = new ArrayList<>();

    List<ScoreEntry> score_list = new ArrayList<>();
    SQLiteDatabase db = db_helper.getReadableDatabase();
    try {
        // load scores
        SQLiteQueryBuilder query_builder = new SQLiteQueryBuilder();
        query_builder.setTables("highscore");

        // The filter is built from the two ints; sorting by score and then _id puts the lowest
        // score first and, on a tie, the row with the lower _id.
        Cursor cursor = query_builder.query(db, null, "gametype = " + gameType + " and difficulty = "
            + gameDifficulty, null, null, null, "score, _id");
        try {
            if (cursor.moveToFirst()) {
                int id_index = cursor.getColumnIndex("_id");
                int name_index = cursor.getColumnIndex("name");
                int score_index = cursor.getColumnIndex("score");

                for (int count_scores=0; ; ) {
                    String player_name = cursor.getString(name_index);
                    int score = cursor.getInt(score_index);

                    // The count rises before the check, so rows 1 to 10 are kept; with 13 matching
                    // rows, rows 11, 12 and 13 are deleted.
                    if (++count_scores > 10) {
                        // delete entry
                        int row_id = cursor.getInt(id_index);
                        db.execSQL("DELETE FROM highscore WHERE _id = " + row_id);
                    }
                    else
                        score_list.add(new ScoreEntry(score, player_name));

                    if (!cursor.moveToNext())
                        break;
                }
            }
        }
        finally {
            // Closing in nested finally blocks, cursor before database, releases both even if
            // reading or deleting throws.
            cursor.close();
        }
    }
    finally {
        db.close();
    }

    // generate highscore list item
    for (ScoreEntry entry : score_list) {
        HighscoreItem h = new HighscoreItem();
        h.name = entry.name;
        h.score = String.format("%d", entry.score);
        highscore_list.add(h);
    }

    // add empty rows
    for (int i = 10 - highscore_list.size(); i > 0; --i) {
        HighscoreItem h = new HighscoreItem();
        h.name = "----------";
        h.score = "-";
        highscore_list.add(h);
    }

    ListView highscore_view = findViewById(R.id.listview);
    ItemAdapter adapter = new ItemAdapter(this, R.layout.highscore_list_item, 3);
    adapter.layoutId = R.layout.highscore_list_item;
    adapter.context = this;
    adapter.source = highscore_list;
    highscore_view.setAdapter(adapter);
}

//--------------------------------------------------------------------------------------------------
} /* class */
