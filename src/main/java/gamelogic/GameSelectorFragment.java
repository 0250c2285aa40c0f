/*
 * Builds the chooser screen with a blackboard background decoded at about screen size, and wires
 * both game buttons to this fragment's click handler. backgroundView is set in x and its drawable
 * is cleared in z, so the view does not keep the decoded bitmap after teardown. A click builds the
 * gameType argument and commits a transaction that places a DifficultyFragment in
 * fragment_container.
 */
package gamelogic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.s_2;

import app.ads.BlackboardDrawable;
import app.dialog.ViewInjector;
import app.game.DifficultyFragment;

import com.cydafen.animalsounds.CustomImageView;
import com.cydafen.animalsounds.R;
import com.medio.myutilities.BitmapLoaderFromResource;

/**
 * The game chooser: quiz (game type 0) or scratch (game type 1). A choice replaces it with the
 * difficulty chooser for that game.
 */
public class GameSelectorFragment extends s_2 implements View.OnClickListener {
    public CustomImageView backgroundView;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_game_selector, container, false);
        ViewInjector.applyContainerPadding(view);
        DisplayMetrics displayMetrics = o().getDisplayMetrics();
        // The decode is sampled down by powers of two while both sides stay at or above the
        // screen's pixel size. For example, a 4000x3000 picture on a 1080x1920 screen stays at
        // full size, because halving it would leave its height below 1920.
        Bitmap blackboard = BitmapLoaderFromResource.decodeSampledBitmapFromResourceMemOpt(l(),
                o(), R.drawable.blackboard, displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888);
        this.backgroundView = (CustomImageView) view.findViewById(R.id.bkg);
        this.backgroundView.setImageDrawable(new BlackboardDrawable(o(), blackboard));
        view.findViewById(R.id.buttonQuiz).setOnClickListener(this);
        view.findViewById(R.id.buttonScratch).setOnClickListener(this);
        return view;
    }

    @Override
    public final void z() {
        Z = true;
        if (this.backgroundView != null) {
            // Dropping the drawable lets the blackboard bitmap go once the fragment's view is torn
            // down.
            this.backgroundView.setImageDrawable(null);
        }
    }

    @Override
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        // Any id other than buttonScratch counts as the quiz, game type 0.
        arguments.putInt("gameType", view.getId() == R.id.buttonScratch ? 1 : 0);
        DifficultyFragment difficulty = new DifficultyFragment();
        // The arguments are attached before the fragment is added, so they are in place when it is
        // created.
        difficulty.C = arguments;
        BackStackRecord transaction = new BackStackRecord(I().getSupportFragmentManager());
        transaction.doAddOp(R.id.fragment_container, difficulty, null, 2);
        transaction.commitInternal(false);
    }
}
