/*
 * Builds the difficulty-choice screen and returns the player's choice to the hosting activity. x()
 * inflates the layout, draws a decoded picture through a BlackboardDrawable as the background, and
 * gives each of three buttons its own listener carrying level 0, 1 or 2. A tap reaches
 * finishWithDifficulty, which puts the game type from the bundle in C and the chosen level into a
 * result intent and ends the activity. z() detaches the background drawable so the view stops
 * holding the bitmap.
 */
package app.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.s_2;

import app.ads.BlackboardDrawable;

import com.cydafen.animalsounds.CustomImageView;
import com.cydafen.animalsounds.R;
import com.medio.myutilities.BitmapLoaderFromResource;

import app.dialog.ViewInjector;

public class DifficultyFragment extends s_2 {
    public CustomImageView backgroundView;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup viewgroup) {
        View view = inflater.inflate(R.layout.fragment_game_difficult, viewgroup, false);
        ViewInjector.applyContainerPadding(view);
        // The views are cast to TextView but held as plain View, since only click listeners are
        // attached to them.
        View easyButton = (TextView) view.findViewById(R.id.buttonTop);
        View mediumButton = (TextView) view.findViewById(R.id.buttonMid);
        View hardButton = (TextView) view.findViewById(R.id.buttonBottom);
        DisplayMetrics displayMetrics = o().getDisplayMetrics();
        // The display's pixel width and height are passed as the target size for decoding the
        // picture, in ARGB_8888.
        Bitmap icon = BitmapLoaderFromResource.decodeSampledBitmapFromResourceMemOpt(l(),
                o(), R.drawable.animal_sounds, displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888);
        BlackboardDrawable bbgd = new BlackboardDrawable(o(), icon);
        // Kept in a field so z() can later clear the drawable it shows.
        this.backgroundView = view.findViewById(R.id.bkg);
        this.backgroundView.setImageDrawable(bbgd);
        easyButton.setOnClickListener(new DifficultyClickListener(this, 0));
        mediumButton.setOnClickListener(new DifficultyClickListener(this, 1));
        hardButton.setOnClickListener(new DifficultyClickListener(this, 2));
        return view;
    }

    @Override
    public final void z() {
        Z = true;
        // z() can run before x() has stored the view, so a null field is skipped.
        if (this.backgroundView != null) {
            this.backgroundView.setImageDrawable(null);
        }
    }

    public final void finishWithDifficulty(int gameLevel) {
        int type = 0;
        // With no bundle, or no "gameType" key in it, the type stays 0.
        if (C != null) {
            type = C.getInt("gameType", 0);
        }
        // Example: a tap on the middle button with gameType 3 in C yields extras gameType=3 and
        // gameDifficulty=1.
        Intent result = new Intent();
        result.putExtra("gameType", type);
        result.putExtra("gameDifficulty", gameLevel);
        // The result is set before finish() so it is delivered when the activity closes.
        I().setResult(Activity.RESULT_OK, result);
        I().finish();
    }
}
