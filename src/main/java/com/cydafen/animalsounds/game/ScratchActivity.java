/*
 * Runs a round-based quiz around ScratchView: each round gives the view one animal's picture and
 * shows its name on one of four answer buttons. onCreate reads the enabled flags and names, builds
 * and shuffles playableIndexes, sets up the view's brush and paints, applies the difficulty and
 * starts the first round with nextRound. Each nextRound moves currentAnimal to the next playable
 * index, puts its name on a random button and fills the other three with distinct playable names.
 * Game state and score survive recreation through the saved-instance bundle, and the blackboard
 * image is held only between onStart and onStop.
 */
package com.cydafen.animalsounds.game;

import app.util.DialogUtil;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.cydafen.animalsounds.R;
import com.medio.myutilities.BitmapLoaderFromResource;

import res.DrawableLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ListIterator;
import java.util.Random;

import app.ads.AgeVerificationDialog;
import app.ads.BaseFragmentActivity;
import app.ads.BlackboardDrawable;
import app.ads.ScratchAnimationListener;

import app.game.GameActivityBase;
import app.game.GameState;

import app.dialog.ViewInjector;

import sound.SoundHelper;

import ui.listener.ClickHandler;

public class ScratchActivity extends GameActivityBase {


    public final int[] transitionDrawableIds = {R.drawable.transition_purple_to_gray, R.drawable.transition_yellow_to_gray, R.drawable.transition_orange_to_gray, R.drawable.transition_blue_to_gray};
    public ArrayList animalFiles;
    public ArrayList animalNames;
    /**
     * Holds one int per entry of the all_animals array, where nonzero marks an enabled animal; it
     * is filled in onCreate.
     */
    public final ArrayList animalEnabled = new ArrayList();
    /**
     * Indexes into animalNames and animalFiles for enabled animals whose name is not "--",
     * shuffled once in onCreate; nextRound walks them in that order.
     */
    public final ArrayList playableIndexes = new ArrayList();
    public static final int initialLevel = 0;
    public int correctIndex = 0;
    public int currentAnimal = 0;
    public boolean answered = false;
    /**
     * showProgressAlarm runs its fade-in only while this is 0.
     */
    public int alarmPhase = 0;
    public ScratchView scratchView;

    public View resetButton;

    public final ClickHandler clickListener = new ClickHandler(11, this);
    /**
     * Indexed by correctIndex, so each slot from 0 to 3 maps to one answer button.
     */
    public final int[] answerButtonIds = {R.id.odp_1, R.id.odp_2, R.id.odp_3, R.id.odp_4};

    public final void nextRound() {
        // The button slot, from 0 to 3, that gets the correct name.
        correctIndex = new Random().nextInt(4);
        int previous = currentAnimal;
        ArrayList ord = playableIndexes;
        int current = 0;
        // Takes the entry after previous in the shuffled list, wrapping to the first after the
        // last; if previous is absent, current stays 0.
        ListIterator<Integer> lit = ord.listIterator();
        while (lit.hasNext()) {
            if (lit.next() == previous) {
                if (lit.hasNext()) {
                    current = lit.next();
                } else {
                    current = (Integer) ord.get(0);
                }
                break;
            }
        }
        currentAnimal = current;

        ((TextView) findViewById(R.id.dynamicCombo)).setText("" + gameController.state.streak);
        ((TextView) findViewById(R.id.gameLevel)).setText("L" + gameController.state.level);
        ((TextView) findViewById(answerButtonIds[correctIndex])).setText((CharSequence) animalNames.get(currentAnimal));
        ArrayList indexes = new ArrayList();
        indexes.add(currentAnimal);
        // Fills the three other slots, and this needs at least four distinct playable animals for
        // the loop to end.
        for (int i = 0; i < 4; i++) {
            if (i == correctIndex) continue;
            Random generator = new Random();
            for (; ; ) {
                // n is one of the playable animals. Seeding indexes with the answer keeps all four
                // labels distinct, and the loop ends only once three such values are found.
                int n = (Integer) playableIndexes.get(generator.nextInt(playableIndexes.size()));
                if (!(indexes.contains(n))) {
                    indexes.add(n);
                    ((TextView) findViewById(answerButtonIds[i])).setText((CharSequence) animalNames.get(n));
                    break;
                }
            }
        }
        // Per-round labels are reset, with the score shown as 0 and both bonus fields as +0.
        showScore(0);
        ((TextView) findViewById(R.id.bonusTime)).setText("+0" + "t");
        ((TextView) findViewById(R.id.bonusUncovered)).setText("+0%");

        // The photo is found by file name among the drawables, and only then is the scratch layer
        // reset for the new round.
        scratchView.setPhotoId(getResources().getIdentifier((String) animalFiles.get(currentAnimal), "drawable", getPackageName()));
        scratchView.resetScratch();

    }

    public final void showProgressAlarm() {
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(200);
        findViewById(R.id.scratch_progress_alarm).setVisibility(View.VISIBLE);
        // The alarm view is made visible every time, but the fade-in starts only when alarmPhase
        // is 0.
        if (alarmPhase == 0) {
            findViewById(R.id.scratch_progress_alarm).startAnimation(animation);
            animation.setAnimationListener(new ScratchAnimationListener(2, this));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is restored on its own, even when the bundle holds no GameState.
        if (savedInstanceState != null) {
            GameState g = (GameState) savedInstanceState.getSerializable("scratchgame");
            if (g != null) gameController.state = g;
            gameController.state.score = savedInstanceState.getInt("score");
        }
        setContentView(R.layout.activity_scratch);
        ViewInjector.applyContainerInsets(this);

        TypedArray typed = this.getResources().obtainTypedArray(R.array.all_animals);
        animalEnabled.clear();
        for (int i = 0; i < typed.length(); i++) {
            animalEnabled.add(typed.getInt(i, 0));
        }
        typed.recycle();


        this.scratchView = findViewById(R.id.scratch_drawing);
        String[] strings;
        strings = this.getResources().getStringArray(R.array.animals);
        animalNames = new ArrayList(Arrays.asList(strings));
        strings = this.getResources().getStringArray(R.array.animals_files);
        animalFiles = new ArrayList(Arrays.asList(strings));
        final ArrayList enabled = animalEnabled;
        final ArrayList playable = playableIndexes;
        playable.clear();
        // Position i is shared by animalEnabled, animalNames and animalFiles; an animal is
        // playable only if it is enabled and its name is not "--".
        for (int i = 0; i < enabled.size(); i++) {
            if (((Integer) enabled.get(i)) != 0)
                if (!(((String) animalNames.get(i)).contentEquals("--")))
                    playable.add(i);
        }
        Collections.shuffle(playable);

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        ScratchView v = this.scratchView;

        // The view's context is this activity, so the progress view is looked up here and handed
        // to the view.
        v.progressIndicator = ((ScratchActivity) v.getContext()).findViewById(R.id.scratch_progress);

        // Sizes come from displayMetrics, filled just above.
        v.width = displayMetrics.widthPixels;
        v.height = displayMetrics.heightPixels;
        final Resources resources = v.getResources();
        // ScratchView.brushWidth is the scratch brush width in pixels, taken from the
        // paint_size_in_scratch dimension.
        ScratchView.brushWidth = (int) resources.getDimension(R.dimen.paint_size_in_scratch);
        // This is true only on API level 23 (Android 6.0).
        v.hidePath = Build.VERSION.SDK_INT == Build.VERSION_CODES.M;
        v.scratchPath = new Path();
        v.scratchPaint = new Paint();

        v.scratchPaint.setAntiAlias(true);
        v.scratchPaint.setStrokeWidth(ScratchView.brushWidth);
        v.scratchPaint.setStyle(Paint.Style.STROKE);
        // Round joins and caps give the stroke smooth corners and ends at the full brush width.
        v.scratchPaint.setStrokeJoin(Paint.Join.ROUND);
        v.scratchPaint.setStrokeCap(Paint.Cap.ROUND);
        v.maskPaint = new Paint(Paint.DITHER_FLAG);
        v.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // bitmapPaint starts fully transparent, and fadeAnimation takes alpha from 0 to 1 over 500
        // ms.
        v.bitmapPaint.setAlpha(0);

        v.fadeTransformation = new Transformation();
        v.fadeAnimation = new AlphaAnimation(0, 1);
        v.fadeAnimation.setDuration(500);

        // The difficulty is applied before nextRound resets the scratch for the first round.
        scratchView.setGameDifficulty(gameController.state.difficulty);
        nextRound();

        findViewById(R.id.odp_1).setOnClickListener(clickListener);
        findViewById(R.id.odp_2).setOnClickListener(clickListener);
        findViewById(R.id.odp_3).setOnClickListener(clickListener);
        findViewById(R.id.odp_4).setOnClickListener(clickListener);
        findViewById(R.id.highscore).setOnClickListener(clickListener);
        findViewById(R.id.next).setOnClickListener(clickListener);
        findViewById(R.id.saveHighscore).setOnClickListener(clickListener);
        resetButton = findViewById(R.id.reset);
        resetButton.setOnClickListener(clickListener);
        SoundHelper helper = soundManager;
        // The lock keeps concurrent callers from loading twice, and a null audioManager marks a
        // helper that is not yet set up. The sound ids are static, so every user of SoundHelper
        // reads the same values.
        synchronized (helper) {
            // Sounds are loaded only once per helper
            if (helper.audioManager == null) {
                helper.soundPool = SoundHelper.createSoundPool();
                helper.audioManager = (AudioManager) ((BaseFragmentActivity) helper.activity).getSystemService(Context.AUDIO_SERVICE);
                SoundHelper.incorrectSoundId = ((SoundPool) helper.soundPool).load((BaseFragmentActivity) helper.activity, R.raw.incorrect, 1);
                SoundHelper.winSoundId = ((SoundPool) helper.soundPool).load((BaseFragmentActivity) helper.activity, R.raw.win_1, 1);
            }
        }
        findViewById(R.id.mute).setOnClickListener(clickListener);


        refreshViews();

        View agev=findViewById(R.id.ageCategoryView);
        // The background of the age category view is chosen from the user's age.
        agev.setBackground(DrawableLoader.getDrawable(getResources(),DialogUtil.backgroundForAge(AgeVerificationDialog.getUserAge(currentActivity)),null) );
        setAgeCategoryEnabled( false);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (animalFiles != null) animalFiles.clear();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that onCreate reads back.
        outState.putSerializable("scratchgame", gameController.state);
        outState.putInt("score", gameController.state.score);

    }

    @Override
    public final void onStart() {
        super.onStart();

        final Resources resources = getResources();
        DisplayMetrics metrics = displayMetrics;

        // The blackboard bitmap is decoded at screen size on each start, and onStop releases it by
        // clearing the drawable.
        scratchView.setImageDrawable(new BlackboardDrawable(resources, BitmapLoaderFromResource.decodeSampledBitmapFromResourceMemOpt(this, resources, R.drawable.blackboard, metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)));
        // While this activity is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final void onStop() {
        super.onStop();
        scratchView.setImageDrawable(null);
    }


}
