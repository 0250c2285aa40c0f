/*
 * Shows a grid of rounded square picture tiles where one tile matches the animal whose sound is
 * played, and judges the player's tap. onSizeChanged fits the grid to the view, stores the sizes
 * in layout and calls loadTiles, which builds one bitmap per id in tileIds. newRound refills
 * tileIds and plays the sound, onDraw paints tileBitmaps in column-by-column order, and
 * onTouchEvent maps a tap to a cell in that same order. tileBitmaps must hold one slot per cell,
 * and game, drawableNames, enabledFlags and indexCycle must be set before the view is sized. A
 * correct tap ends the round through a task on timer, and a wrong one plays the incorrect sound.
 */
package com.cydafen.animalsounds.game;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.ek0;
import com.medio.audioplayer.AudioPlayer;
import com.medio.myutilities.BitmapLoaderFromResource;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Random;
import java.util.Timer;

import app.game.GameSession;
import app.game.QuizRoundEndTask;

import sound.SoundHelper;

public class QuizView extends View {

    public ek0 layout;
    public Bitmap[] tileBitmaps;
    /**
     * Holds one int per entry of drawableNames, matched by position; newRound never picks a
     * distractor whose flag is 0.
     */
    public final ArrayList enabledFlags = new ArrayList();
    /**
     * The timer is created as a daemon, so its thread does not keep the process alive, and it runs
     * QuizRoundEndTask off the UI thread.
     */
    public final Timer timer = new Timer(true);
    /**
     * Drawable resource ids, one per cell, in column-major order, so the cell at column i and row
     * j sits at index i * rows + j, as onDraw and onTouchEvent expect.
     */
    public final ArrayList tileIds = new ArrayList();
    /**
     * Order in which game.state.currentIndex steps through drawableNames indexes.
     */
    public final ArrayList indexCycle = new ArrayList();

    public GameSession game;
    public ArrayList drawableNames;
    public AudioPlayer audioPlayer = null;
    public SoundHelper soundHelper = null;

    public final Context context;

    public QuizView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Returns a new ARGB bitmap of the same size with its corners rounded to a 30 px radius, and
     * leaves the input alone. An opaque rounded rectangle is drawn first, then SRC_IN keeps source
     * pixels only where that shape has alpha, so the corners come out transparent; the paint color
     * matters only for its full alpha.
     */
    public static Bitmap roundCorners(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        float roundPx = 30;
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public final void loadTiles() {
        Resources r = getResources();

        // Frees the bitmaps built for the previous size before they are replaced.
        if (tileBitmaps != null) for (int i = 0; i < tileBitmaps.length; i++) {
            if (tileBitmaps[i] != null) tileBitmaps[i].recycle();
        }

        for (int i = 0; i < tileBitmaps.length; i++) {
            int id = (Integer) tileIds.get(i);
            int SIZE = layout.A;
            Bitmap bitmap = BitmapLoaderFromResource.decodeSampledBitmapFromResourceMemOpt(context, r, id, SIZE, SIZE, Bitmap.Config.ARGB_8888);
            int sz = layout.A;
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();
            int destinationWidth = sz;
            int destinationHeight = sz;
            float resizeWidth = destinationWidth;
            float resizeHeight = destinationHeight;
            // This is a center-crop: the larger scale factor makes the image cover the whole
            // square, and the overflow is split evenly between both sides. For a 400x300 image and
            // a 333 px square, ratioMax is 333/300 = 1.11, giving 444x333, so left = -55.5 and top
            // = 0, which trims 55.5 px from each side.
            float ratioMax = Math.max(resizeWidth / (float) originalWidth, resizeHeight / (float) originalHeight);
            float widthWithRatioMax = (float) originalWidth * ratioMax;
            float heightWithRatioMax = (float) originalHeight * ratioMax;
            float left = (resizeWidth - widthWithRatioMax) / 2;
            float top = (resizeHeight - heightWithRatioMax) / 2;
            float right = widthWithRatioMax + left;
            float bottom = heightWithRatioMax + top;
            RectF targetRect = new RectF(left, top, right, bottom);
            Bitmap dest = Bitmap.createBitmap(destinationWidth, destinationHeight, bitmap.getConfig());
            Canvas canvas = new Canvas(dest);
            canvas.drawBitmap(bitmap, null, targetRect, null);
            // Once the source has been drawn into dest, it is no longer needed.
            if (bitmap != dest) bitmap.recycle();
            bitmap = dest;
            // roundCorners returns yet another new bitmap, so the stored tile does not share
            // memory with dest.
            tileBitmaps[i] = roundCorners(bitmap);
            if (tileBitmaps[i] != dest) bitmap.recycle();
        }


    }

    public final void newRound() {
        Random random = new Random();

        // This is the cell that will hold the answer, drawn from 0 to columns*rows-1 and matched
        // against cellIndex in the fill loop below.
        int correctIndex = random.nextInt(game.state.columns * game.state.rows);
        int previous = game.state.currentIndex;
        ArrayList ord = indexCycle;
        int current = 0;
        // Moves to the entry after previous, wrapping to the first after the last; if previous is
        // not in the list, current stays 0. For a cycle [4, 1, 7] and previous 7, current becomes
        // 4.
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
        game.state.currentIndex = current;

        tileIds.clear();

        int cellIndex = 0;
        int drawableId = -1;
        Resources resources = getResources();
        // The answer's picture is looked up by name, and the same name picks the sound played at
        // the end of this method.
        drawableId = resources.getIdentifier((String) drawableNames.get(game.state.currentIndex), "drawable", context.getPackageName());
        for (int i = 0; i < game.state.columns; i++) {
            for (int j = 0; j < game.state.rows; j++) {
                if (cellIndex == correctIndex) {
                    tileIds.add(drawableId);
                    game.state.correctColumn = i;
                    game.state.correctRow = j;
                } else {
                    // Keeps drawing random names until one resolves to a drawable, has a nonzero
                    // enabled flag, is not already on the board and is not the answer. The loop
                    // ends only if at least columns*rows - 1 such distinct drawables exist besides
                    // the answer.
                    for (; ; ) {
                        int tile = 0;
                        {
                            Resources r = getResources();
                            ArrayList files = drawableNames;
                            int drawableIndex;
                            Random generator = new Random();
                            do {
                                drawableIndex = generator.nextInt(drawableNames.size());
                            } while (getResources().getIdentifier((String) drawableNames.get(drawableIndex), "drawable", context.getPackageName()) == 0 || ((Integer) enabledFlags.get(drawableIndex)) == 0);
                            tile = r.getIdentifier((String) files.get(drawableIndex), "drawable", context.getPackageName());
                        }
                        if (!tileIds.contains(tile) && tile != drawableId) {
                            tileIds.add(tile);
                            break;
                        }
                    }
                }
                cellIndex++;
            }
        }



        // Re-enables the reset control that onTouchEvent disables after a correct tap; this
        // requires the view's context to be a QuizActivity.
        QuizActivity c = (QuizActivity) context;
        View v = c.findViewById(R.id.reset);
        v.setEnabled(true);


        int id = game.state.currentIndex;
        // Any sound left over from the previous round is stopped first, and the bound check skips
        // playback for an index outside drawableNames.
        if (audioPlayer != null) audioPlayer.stop();
        if (audioPlayer != null && id < drawableNames.size()) {
            audioPlayer.playByName((String) drawableNames.get(id), null);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With DENSITY_NONE, drawBitmap does not rescale the tiles, which are already built at the
        // exact pixel size in layout.A.
        canvas.setDensity(Bitmap.DENSITY_NONE);
        int k = 0;
        for (int i = 0; i < game.state.columns; i++) {
            for (int j = 0; j < game.state.rows; j++) {
                // Each cell starts at the grid offset plus one tile-and-gap step per column or
                // row; with x = 20, A = 333 and z = 20, column 2 starts at 20 + 2*353 = 726.
                int xPos = layout.x + i * (layout.A + layout.z);
                int yPos = layout.y + j * (layout.A + layout.z);
                canvas.drawBitmap(tileBitmaps[k++], xPos, yPos, null);
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        ek0 data = new ek0();
        // There is one more gap than cells in each direction, which leaves a margin before the
        // first tile and after the last.
        int colsExtendedByOne = game.state.columns + 1;
        int rowsExtendedByOne = game.state.rows + 1;
        // A 10 dp gap in pixels: 20 px at density 2.0.
        int GROOVE = Math.round(10.0F * context.getResources().getDisplayMetrics().density);

        int totalWidth = GROOVE * colsExtendedByOne;
        int totalHeight = GROOVE * rowsExtendedByOne;

        int h = getHeight();
        int w = getWidth();
        // Falls back to screen metrics when a reported size is not positive or is above 10000 px.
        // Height becomes 4/5 of the screen in portrait or 5/6 in landscape, and width the full
        // screen in portrait or 5/6 in landscape; a 1920 px tall portrait screen gives h = 1536.
        if (h <= 0 || h > 10000 || w <= 0 || w > 10000) {
            DisplayMetrics metrics = new DisplayMetrics();
            Activity activity = (Activity) context;
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (h <= 0 || h > 10000) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) h = metrics.heightPixels * 4 / 5;
                else h = metrics.heightPixels * 5 / 6;
            }
            if (w <= 0 || w > 10000) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) w = metrics.widthPixels;
                else w = metrics.widthPixels * 5 / 6;
            }
        }
        // The tile side is the smaller per-cell share left after the fixed gaps, so the grid fits
        // both ways. With 3 columns, 4 rows, w = 1080, h = 1600 and a 20 px gap: min((1600-100)/4,
        // (1080-80)/3) = min(375, 333) = 333.
        data.A = Math.min((h - totalHeight) / game.state.rows, (w - totalWidth) / game.state.columns);
        // The gap is recomputed from the space the tiles leave over, again taking the tighter
        // direction; in the same example min((1600-1332)/5, (1080-999)/4) = min(53, 20) = 20.
        int GROOVE_HORIZ = Math.min((h - data.A * game.state.rows) / (rowsExtendedByOne), (w - data.A * game.state.columns) / (colsExtendedByOne));
        data.z = GROOVE_HORIZ;
        // Centers the grid, whose span is cells*(A+z) minus the trailing gap: x = (1080 - (3*353 -
        // 20))/2 = 20 and y = (1600 - (4*353 - 20))/2 = 104.
        data.x = (w - (game.state.columns * (data.A + data.z) - data.z)) / 2;
        data.y = (h - (game.state.rows * (data.A + data.z) - data.z)) / 2;
        layout = data;

        loadTiles();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        final int action = e.getAction();
        final int actionCode = action & MotionEvent.ACTION_MASK;
        // Only a first touch or an extra finger going down counts, and getActionIndex picks the
        // pointer that caused the event.
        if (actionCode == MotionEvent.ACTION_DOWN || actionCode == MotionEvent.ACTION_POINTER_DOWN) {
            // Adding one gap moves the origin back by z, so the gap before each tile counts toward
            // that tile. With x = 20, A = 333 and z = 20, a tap at 372 gives 372/353 = column 1,
            // and a tap at 10 gives column 0.
            int x = (int) e.getX(e.getActionIndex()) - layout.x + layout.z;
            int y = (int) e.getY(e.getActionIndex()) - layout.y + layout.z;
            if (x >= 0 && y >= 0) {
                int col = x / (layout.A + layout.z);
                int row = y / (layout.A + layout.z);
                if (col < game.state.columns && row < game.state.rows) {
                    // Only the first tap on the grid while started is judged; clearing the flag
                    // makes later taps return false until it is set again.
                    if (game.state.started) {
                        game.state.started = false;
                        game.state.paused = false;
                        int k = 0;
                        // This loop reveals the answer by giving the correct tile a 7 dp green
                        // border and turning every other tile gray. Each new bitmap replaces and
                        // recycles the old one, with k following the order that onDraw uses.
                        for (int i = 0; i < game.state.columns; i++) {
                            for (int j = 0; j < game.state.rows; j++) {
                                if (k < tileBitmaps.length) {
                                    if (i == game.state.correctColumn && j == game.state.correctRow) {
                                        int borderWidth = Math.round(7.0F * context.getResources().getDisplayMetrics().density);
                                        int padding = 0;
                                        Bitmap tile = tileBitmaps[k];
                                        int width = tile.getWidth();
                                        int height = tile.getHeight();
                                        Bitmap bmOverlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                        Canvas canvas = new Canvas(bmOverlay);
                                        canvas.drawBitmap(tile, 0, 0, null);
                                        Paint paint = new Paint();
                                        paint.setColor(0xFF00FF00);
                                        paint.setStyle(Paint.Style.STROKE);
                                        paint.setStrokeWidth(borderWidth);
                                        paint.setAntiAlias(true);
                                        // The stroke is centered on the rectangle's edge, so an
                                        // inset of half the border width keeps all of it inside
                                        // the bitmap.
                                        canvas.drawRect(new RectF(padding + borderWidth / 2.0F, padding + borderWidth / 2.0F, width - borderWidth / 2.0F, height - borderWidth / 2.0F), paint);
                                        // The corners are rounded again because the square border
                                        // would otherwise paint over the transparent ones.
                                        Bitmap bordered = roundCorners(bmOverlay);
                                        bmOverlay.recycle();
                                        tileBitmaps[k].recycle();
                                        tileBitmaps[k] = bordered;
                                    } else {
                                        Bitmap bitmap = tileBitmaps[k];
                                        Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                        Canvas canvas = new Canvas(gray);
                                        ColorMatrix colormatrix = new ColorMatrix();
                                        // Saturation 0 turns each pixel gray while keeping its
                                        // alpha, so the rounded corners stay transparent.
                                        colormatrix.setSaturation(0);
                                        Paint paint = new Paint();
                                        paint.setColorFilter(new ColorMatrixColorFilter(colormatrix));
                                        canvas.drawBitmap(bitmap, 0, 0, paint);
                                        tileBitmaps[k].recycle();
                                        tileBitmaps[k] = gray;
                                    }
                                }
                                k++;
                            }
                        }
                        // A correct tap disables reset and schedules the round-end task to run 1
                        // ms later on the timer thread.
                        if (col == game.state.correctColumn && row == game.state.correctRow) {
                            QuizActivity c = (QuizActivity) context;
                            View v = c.findViewById(R.id.reset);
                            v.setEnabled(false);
                            QuizRoundEndTask timerTask = new QuizRoundEndTask(this);
                            timer.schedule(timerTask, 1);
                            return true;
                        }
                        SoundHelper helper = soundHelper;
                        int soundId = SoundHelper.incorrectSoundId;
                        int volumeType = AudioManager.STREAM_MUSIC;
                        // Plays at the music stream's current fraction of its maximum, so a stream
                        // level of 7 out of 15 gives about 0.47 on both channels, with priority 1,
                        // no loop and normal rate.
                        float volume = (float) ((AudioManager) helper.audioManager).getStreamVolume(volumeType) / ((AudioManager) helper.audioManager).getStreamMaxVolume(volumeType);
                        ((SoundPool) helper.soundPool).play(soundId, volume, volume, 1, 0, 1.0F);
                        // Redraws so the gray tiles and the green border appear.
                        invalidate();
                        return true;
                    }
                }
            }
        }
        // Events not handled here, including taps outside the grid or after the round was judged,
        // are reported as not consumed.
        return false;
    }




}
