/*
 * Runs the animal quiz screen. onCreate either restores a serialized GameState or sizes the grid
 * from the difficulty, then loads the game sounds once into the shared SoundHelper and routes the
 * buttons to one ClickHandler. It then gives the QuizView the session, sounds, an AudioPlayer, the
 * enabled animals in shuffled order and one bitmap slot per tile, and starts the session. The
 * lifecycle methods keep this state consistent: onPause pauses the session, stops playback and
 * saves; onResume restarts timing; onStart and onStop load and drop the animated blackboard
 * background; onDestroy frees the audio player and the tile bitmaps.
 */
package com.cydafen.animalsounds.game;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.animalsounds.CustomImageViewAnimals;
import com.cydafen.animalsounds.R;
import com.medio.audioplayer.AudioPlayer;
import com.medio.myutilities.BitmapLoaderFromResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.ads.AgeVerificationDialog;
import app.ads.BaseFragmentActivity;
import app.ads.BlackboardDrawable;

import app.game.GameActivityBase;
import app.game.GameSession;
import app.game.GameState;

import ui.listener.ClickHandler;

import res.DrawableLoader;

import sound.SoundHelper;

import app.util.DialogUtil;

import app.dialog.ViewInjector;

//--------------------------------------------------------------------------------------------------
public class QuizActivity extends GameActivityBase {
public QuizView quizView;

public final static int INITIAL_SCORE = 0;

// listeners
public final ClickHandler clickHandler = new ClickHandler(10, this);

// Operations
//--------------------------------------------------------------------------------------------------
@Override
public final void showScore(int score) {
    // Writes the score into the game state as well as the label, so onSaveInstanceState stores the
    // value shown on screen.
    gameController.state.score = score;
    ((TextView)findViewById(R.id.score)).setText(""+score);
}

//--------------------------------------------------------------------------------------------------
@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    GameState game = null;
    if (savedInstanceState != null) {
        // restore from saved state
        game = (GameState)savedInstanceState.getSerializable("quizgame");
        if (game != null)
            gameController.state = game;
        // The score is read even when no GameState was saved; in that case a missing key gives 0.
        gameController.state.score = savedInstanceState.getInt("score");
    }

    // Only a fresh game sets its grid here; a difficulty outside 0 to 2 leaves columns and rows as
    // they were.
    if (game == null) {
        GameState state = gameController.state;
        switch (state.difficulty) {
        case 0: // easy (2 x 2)
            state.columns = 2;
            state.rows = 2;
            break;
        case 1: // normal (3 x 3)
            state.columns = 3;
            state.rows = 3;
            break;
        case 2: // hard (4 x 4)
            state.columns = 4;
            state.rows = 4;
            break;
        }
    }

    // layout
    setContentView(R.layout.activity_quiz);
    ViewInjector.applyContainerInsets(this);

    // initialize sounds
    SoundHelper sounds = soundManager;
    // Checking under the lock loads the four sounds only once per SoundHelper; only the incorrect
    // and win sound ids are kept, in static fields, and the other two load results are dropped.
    synchronized (sounds) {
        if (sounds.audioManager == null) {
            sounds.soundPool = SoundHelper.createSoundPool();
            sounds.audioManager = (AudioManager)((BaseFragmentActivity)sounds.activity).getSystemService(Context.AUDIO_SERVICE);
            ((SoundPool)sounds.soundPool).load((BaseFragmentActivity)sounds.activity, R.raw.slide_1, 1);
            SoundHelper.incorrectSoundId = ((SoundPool)sounds.soundPool).load((BaseFragmentActivity)sounds.activity,
                R.raw.incorrect, 1);
            ((SoundPool)sounds.soundPool).load((BaseFragmentActivity)sounds.activity, R.raw.correct, 1);
            SoundHelper.winSoundId = ((SoundPool)sounds.soundPool).load((BaseFragmentActivity)sounds.activity,
                R.raw.win_1, 1);
        }
    }

    // add listeners to UI
    findViewById(R.id.reset).setOnClickListener(clickHandler);
    findViewById(R.id.next).setOnClickListener(clickHandler);
    findViewById(R.id.highscore).setOnClickListener(clickHandler);
    findViewById(R.id.saveHighscore).setOnClickListener(clickHandler);
    findViewById(R.id.mute).setOnClickListener(clickHandler);

    // set initial view
    refreshViews();
    showScore(gameController.state.score);

    // init quiz logic
    QuizView view = findViewById(R.id.quizview);
    quizView = view;
    GameSession session = gameController;
    view.game = session;
    view.soundHelper = soundManager;
    view.audioPlayer = new AudioPlayer(view.context);

    // Each entry of all_animals is read as an int flag, and an undefined entry reads as 0, which
    // disables that animal; the TypedArray is recycled once it has been read.
    TypedArray all_animals = view.getResources().obtainTypedArray(R.array.all_animals);
    ArrayList<Integer> animal_flags = view.enabledFlags;
    animal_flags.clear();
    for (int i = 0; i < all_animals.length(); i++)
        animal_flags.add(all_animals.getInt(i, 0));
    all_animals.recycle();

    view.drawableNames = new ArrayList<>(Arrays.asList(view.getResources().getStringArray(R.array.animals_files)));

    // collect the enabled animals in random order
    ArrayList<Integer> animal_indices = view.indexCycle;
    animal_indices.clear();
    // Keeps the positions of nonzero flags, so flags [1, 0, 1] give indices [0, 2] before
    // shuffling.
    for (int i = 0; i < animal_flags.size(); i++) {
        if (animal_flags.get(i) != 0)
            animal_indices.add(i);
    }
    Collections.shuffle(animal_indices);

    // Must run first, because the bitmap array is sized from tileIds. A 3x3 grid gives nine
    // slots.
    view.newRound();
    view.tileBitmaps = new Bitmap[view.tileIds.size()];

    // The session starts only after the first round and its bitmap array exist.
    session.start();

    // age category background
    View age_category_view = findViewById(R.id.ageCategoryView);
    Resources resources = getResources();
    // The background resource is chosen from the user's age returned by AgeVerificationDialog.
    int background_id = DialogUtil.backgroundForAge(AgeVerificationDialog.getUserAge(currentActivity));
    age_category_view.setBackground(DrawableLoader.getDrawable(resources, background_id, null));

    setAgeCategoryEnabled(false);
}

//--------------------------------------------------------------------------------------------------
@Override
public final void onDestroy() {
    super.onDestroy();

    QuizView view = quizView;
    AudioPlayer player = view.audioPlayer;
    // The field is nulled after release, so the null checks in onKeyDown and onPause skip it.
    if (player != null) {
        player.release();
        view.audioPlayer = null;
    }

    // free the animal bitmaps
    QuizView bitmap_view = quizView;
    if (bitmap_view.tileBitmaps != null) {
        // Slots stay null for tile bitmaps that were never loaded, so each slot is checked before
        // recycling.
        for (int i = 0; i < bitmap_view.tileBitmaps.length; i++) {
            Bitmap bitmap = bitmap_view.tileBitmaps[i];
            if (bitmap != null)
                bitmap.recycle();
        }
    }
}
//--------------------------------------------------------------------------------------------------
@Override
public final boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
    case KeyEvent.KEYCODE_BACK: // Back button
        if (quizView.audioPlayer != null)
            quizView.audioPlayer.stop();

        return super.onKeyDown(keyCode, event);
    case KeyEvent.KEYCODE_HOME:
    case KeyEvent.KEYCODE_CALL:
    case KeyEvent.KEYCODE_ENDCALL:
    case KeyEvent.KEYCODE_CAMERA:
        // No break: after stopping playback, these keys fall through to default and are passed on
        // like any other key.
        if (quizView.audioPlayer != null)
            quizView.audioPlayer.stop();
    default:
        return super.onKeyDown(keyCode, event);
    }
}
//--------------------------------------------------------------------------------------------------
@Override
public final void onPause() {
    super.onPause();

    // The session is paused before saveState runs, so saveState sees the paused session.
    gameController.pause();

    if (quizView.audioPlayer != null)
        quizView.audioPlayer.stop();

    saveState();
}
//--------------------------------------------------------------------------------------------------
@Override
public final void onResume() {
    super.onResume();

    GameSession session = gameController;
    GameState state = session.state;
    // Only a started game is unpaused here, with its start time reset to now; resumeGame runs in
    // every case.
    if (state.started) {
        state.paused = false;
        state.startTime = System.currentTimeMillis();
    }
    resumeGame();
}
//--------------------------------------------------------------------------------------------------
@Override
public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // These keys are the ones onCreate reads back.
    outState.putSerializable("quizgame", gameController.state);
    outState.putInt("score", gameController.state.score);
}
//--------------------------------------------------------------------------------------------------
@Override
public final void onStart() {
    super.onStart();

    // load blackboard background and animate it
    CustomImageViewAnimals view = findViewById(R.id.bkg);
    // The blackboard image is looked up by name and decoded by a loader given the screen's pixel
    // size, in ARGB_8888; setImageDrawable on the custom view then starts its animation.
    int res_id = getResources().getIdentifier("blackboard", "drawable", getPackageName());
    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    view.setImageDrawable(new BlackboardDrawable(getResources(), BitmapLoaderFromResource.decodeSampledBitmapFromResourceMemOpt(currentActivity,
        getResources(), res_id, displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)));

    setVolumeControlStream(AudioManager.STREAM_MUSIC);
}

//--------------------------------------------------------------------------------------------------
@Override
public final void onStop() {
    super.onStop();

    ((CustomImageViewAnimals) findViewById(R.id.bkg)).setImageDrawable(null);
}

//--------------------------------------------------------------------------------------------------
} /* class */
