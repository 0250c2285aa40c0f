/*
 * Handles clicks in the rating dialog, with the behaviour chosen by mode. Mode 0 is the submit
 * button and counts the leading selected stars. If all are selected, it calls
 * DialogUtil.onRateClicked and opens the app page for the host's package. Otherwise it marks
 * feedback as shown and opens a feedback dialog registered on the host. In both cases the rating
 * dialog is then dismissed. Any other mode treats the clicked view as a star. It selects that star
 * and all before it, updates the title, message, emoji and button text for that position, and
 * enables the submit button.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;
import com.google.android.material.button.MaterialButton;

import res.DrawableLoader;
import app.util.DialogUtil;

public final class RatingClickListener implements View.OnClickListener {
    public final RatingDialog dialog;
    public final int mode;

    public RatingClickListener(RatingDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog ratingDialog = this.dialog;
        switch (this.mode) {
            case 0:
                BaseFragmentActivity activity = ratingDialog.host;
                int selected = 0;
                // Counts the leading run of selected stars and stops at the first unselected one.
                // Example: stars 0 to 2 selected and 3 unselected gives 3, which leads to the
                // feedback branch.
                while (selected < RatingDialog.ratingIconIds.size() && ratingDialog.findViewById(((Integer) RatingDialog.ratingIconIds.get(selected)).intValue()).isSelected()) {
                    selected++;
                }
                // All stars selected: send the user to the store, otherwise ask for feedback
                if (selected > RatingDialog.ratingIconIds.size() - 1) {
                    DialogUtil.onRateClicked(activity);
                    MainActivity.openAppPage(activity, activity.getPackageName());
                } else {
                    // Set before dismiss below, so RatingDialog.dismiss skips
                    // onRatingDialogDismissed while the feedback dialog takes over.
                    ratingDialog.feedbackShown = true;
                    FeedbackDialog feedbackDialog = new FeedbackDialog(activity, R.style.TransparentDialogBottomTheme);
                    feedbackDialog.host = activity;
                    // The host keeps the feedback dialog reference alongside its rating dialog
                    // reference.
                    activity.feedbackDialog = feedbackDialog;
                    feedbackDialog.edgeToEdge = R.id.guideline_bottom_padding;
                    activity.prepareDialog();
                    feedbackDialog.setCanceledOnTouchOutside(true);
                    feedbackDialog.show();
                }
                // Runs on both branches, after the page or feedback dialog has been opened.
                ratingDialog.dismiss();
                return;
            default:
                int tappedStar = 0;
                // Finds the index of the tapped view in the star list. A view that is not a star
                // leaves the selection unchanged, but the button is still enabled below.
                while (tappedStar < RatingDialog.ratingIconIds.size()) {
                    if (view.getId() == ((Integer) RatingDialog.ratingIconIds.get(tappedStar)).intValue()) {
                        for (int star = 0; star < RatingDialog.ratingIconIds.size(); star++) {
                            // Tapping the star at index 2 selects indices 0 to 2 and clears 3 and
                            // 4.
                            ratingDialog.findViewById(((Integer) RatingDialog.ratingIconIds.get(star)).intValue()).setSelected(star <= tappedStar);
                        }
                        ((TextView) ratingDialog.findViewById(R.id.rate_dlg_text_title)).setText(((Integer) RatingDialog.titleResIds.get(tappedStar)).intValue());
                        ((TextView) ratingDialog.findViewById(R.id.rate_dlg_message)).setText(((Integer) RatingDialog.messageResIds.get(tappedStar)).intValue());
                        ((ImageView) ratingDialog.findViewById(R.id.rateDlgEmojiIcon)).setImageDrawable(DrawableLoader.getDrawable(ratingDialog.host.getResources(), ((Integer) RatingDialog.emojiResIds.get(tappedStar)).intValue(), ratingDialog.host.getTheme()));
                        // Only the last star switches the button to the rate text; every lower
                        // star keeps the feedback text.
                        MaterialButton materialButton = (MaterialButton) ratingDialog.findViewById(R.id.rateDlgButton);
                        int textId = R.string.app_rating_dialog_submit_feedback_text;
                        if (tappedStar == RatingDialog.ratingIconIds.size() - 1) {
                            textId = R.string.app_rating_dialog_rate_text;
                        }
                        materialButton.setText(textId);
                        break;
                    } else {
                        tappedStar++;
                    }
                }
                // Enabled after any click routed to this mode.
                ratingDialog.findViewById(R.id.rateDlgButton).setEnabled(true);
                return;
        }
    }
}
