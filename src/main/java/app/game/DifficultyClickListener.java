/*
 * Forwards a tap to the fragment's finishWithDifficulty, passing level 0 or 1 unchanged and
 * sending 2 for any other level.
 */
package app.game;

import android.view.View;

public final class DifficultyClickListener implements View.OnClickListener {

    public final int level;
    public final DifficultyFragment fragment;

    public DifficultyClickListener(DifficultyFragment fragment, int level) {
        this.level = level;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.level) {
            case 0:
                this.fragment.finishWithDifficulty(0);
                break;
            case 1:
                this.fragment.finishWithDifficulty(1);
                break;
            // Any level other than 0 or 1, including a negative one, ends the screen as difficulty
            // 2.
            default:
                this.fragment.finishWithDifficulty(2);
                break;
        }
    }
}
