/*
 * Shows a bottom-anchored five-star rating dialog on a schedule based on run counts. The static
 * lists are indexed by star position 0 to 4 and give each star's view id, title, message and
 * emoji. runCountThresholds gives the extra runs needed before each successive showing.
 * showIfNeeded checks the schedule, saves the new counts, builds the dialog and registers it on
 * the host. onCreate starts with every star selected and scaled to zero, then grows them in one
 * after another. dismiss clears the host's reference and notifies the host unless feedback was
 * opened.
 */
package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.wy;

import java.util.Arrays;
import java.util.List;

import app.anim.AnimationListener;
import app.dialog.EdgeToEdgeDialog;
import app.util.DialogUtil;

public final class RatingDialog extends EdgeToEdgeDialog {
    /**
     * Star view ids in display order; their index is the star position shared by the other
     * per-star lists.
     */
    public static final List ratingIconIds;
    /**
     * Stars 0 to 2 share one title; stars 3 and 4 each have their own.
     */
    public static final List titleResIds;
    /**
     * Stars 0 to 2 share one message; stars 3 and 4 share another.
     */
    public static final List messageResIds;
    public static final List emojiResIds;
    /**
     * Its size, 4, caps the number of showings, because showIfNeeded stops once the stored count
     * reaches it.
     */
    public static final List runCountThresholds;
    /**
     * A mode-1 listener created by showIfNeeded.
     */
    public RatingClickListener selectionListener;
    public BaseFragmentActivity host;
    /**
     * Set by the submit button when it opens feedback; while true, dismiss skips the host
     * callback.
     */
    public boolean feedbackShown;

    static {
        Integer[] iconIds = {Integer.valueOf(R.id.rate_dlg_image1), Integer.valueOf(R.id.rate_dlg_image2), Integer.valueOf(R.id.rate_dlg_image3), Integer.valueOf(R.id.rate_dlg_image4), Integer.valueOf(R.id.rate_dlg_image5)};
        ratingIconIds = Arrays.asList(iconIds);
        Integer[] titleIds = {Integer.valueOf(R.string.app_rating_dialog_rate_text_title1), Integer.valueOf(R.string.app_rating_dialog_rate_text_title1), Integer.valueOf(R.string.app_rating_dialog_rate_text_title1), Integer.valueOf(R.string.app_rating_dialog_rate_text_title4), Integer.valueOf(R.string.app_rating_dialog_rate_text_title5)};
        titleResIds = Arrays.asList(titleIds);
        Integer[] messageIds = {Integer.valueOf(R.string.app_rating_dialog_rate_message1), Integer.valueOf(R.string.app_rating_dialog_rate_message1), Integer.valueOf(R.string.app_rating_dialog_rate_message1), Integer.valueOf(R.string.app_rating_dialog_rate_message5), Integer.valueOf(R.string.app_rating_dialog_rate_message5)};
        messageResIds = Arrays.asList(messageIds);
        Integer[] emojiIds = {Integer.valueOf(R.drawable.rate_emoji_1), Integer.valueOf(R.drawable.rate_emoji_2), Integer.valueOf(R.drawable.rate_emoji_3), Integer.valueOf(R.drawable.rate_emoji_4), Integer.valueOf(R.drawable.rate_emoji_5)};
        emojiResIds = Arrays.asList(emojiIds);
        // Example: the first showing needs 2 runs past the stored baseline, the next needs 5 past
        // the run at the first showing, then 10, then 15.
        Integer[] thresholds = {2, 5, 10, 15};
        runCountThresholds = Arrays.asList(thresholds);
    }

    public RatingDialog(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // host is null unless it was assigned, as showIfNeeded does. In that case dismissing only
        // closes the window.
        if (this.host != null) {
            this.host.ratingDialog = null;
            if (!this.feedbackShown) {
                this.host.onRatingDialogDismissed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_rating_dlg);
        // Every star starts selected and at scale 0, so the animation reveals a full five-star
        // rating.
        for (int i = 0; i < ratingIconIds.size(); i++) {
            findViewById(((Integer) ratingIconIds.get(i)).intValue()).setSelected(true);
            findViewById(((Integer) ratingIconIds.get(i)).intValue()).setScaleX(0.0f);
            findViewById(((Integer) ratingIconIds.get(i)).intValue()).setScaleY(0.0f);
        }
        // Mode 0 reads the star selection at click time, not at creation.
        findViewById(R.id.rateDlgButton).setOnClickListener(new RatingClickListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator icon1Animator = ObjectAnimator.ofPropertyValuesHolder(findViewById(R.id.rate_dlg_image1), PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
        // OvershootInterpolator grows each star slightly past full size before it settles.
        icon1Animator.setInterpolator(new OvershootInterpolator());
        icon1Animator.setDuration(150L);
        ObjectAnimator icon2Animator = ObjectAnimator.ofPropertyValuesHolder(findViewById(R.id.rate_dlg_image2), PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
        icon2Animator.setInterpolator(new OvershootInterpolator());
        icon2Animator.setDuration(150L);
        ObjectAnimator icon3Animator = ObjectAnimator.ofPropertyValuesHolder(findViewById(R.id.rate_dlg_image3), PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
        icon3Animator.setInterpolator(new OvershootInterpolator());
        icon3Animator.setDuration(150L);
        ObjectAnimator icon4Animator = ObjectAnimator.ofPropertyValuesHolder(findViewById(R.id.rate_dlg_image4), PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
        icon4Animator.setInterpolator(new OvershootInterpolator());
        icon4Animator.setDuration(150L);
        ObjectAnimator icon5Animator = ObjectAnimator.ofPropertyValuesHolder(findViewById(R.id.rate_dlg_image5), PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
        icon5Animator.setInterpolator(new OvershootInterpolator());
        icon5Animator.setDuration(150L);
        animatorSet.addListener(new AnimationListener(6, this));
        // The five 150 ms scale-ups run back to back, about 750 ms in total.
        animatorSet.playSequentially(icon1Animator, icon2Animator, icon3Animator, icon4Animator, icon5Animator);
        animatorSet.start();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // A full-size window with bottom gravity keeps the layout anchored at the bottom edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }

    // Shows the dialog in portrait once the app run count reaches the next threshold
    public static boolean showIfNeeded(BaseFragmentActivity baseFragmentActivity) {
        // When the y flag is set, nothing is read from preferences and no dialog is shown.
        wy ratingInfo = DialogUtil.getRatingInfo(baseFragmentActivity);
        if (ratingInfo.y) {
            return false;
        }
        SharedPreferences sharedPreferences = baseFragmentActivity.getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE);
        // Number of showings so far, also used as the index into runCountThresholds.
        int i = sharedPreferences.getInt("ratingDlgRunCnt", 0);
        // Shows only in portrait, and only while showings remain.
        if (i < runCountThresholds.size() && baseFragmentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            int lastShownRunCount = sharedPreferences.getInt("ratingDlgAppRunCnt", 0);
            // Example: with i = 1 and a stored baseline of 3, the dialog shows once x reaches 3 +
            // 5 = 8.
            if (ratingInfo.x >= lastShownRunCount + ((Integer) runCountThresholds.get(i)).intValue()) {
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                // Counts are saved before showing, so the showing is counted even if the dialog is
                // cancelled at once. apply writes asynchronously.
                editorEdit.putInt("ratingDlgRunCnt", i + 1);
                editorEdit.putInt("ratingDlgAppRunCnt", ratingInfo.x);
                editorEdit.apply();
                RatingDialog ratingDialog = new RatingDialog(baseFragmentActivity, R.style.TransparentDialogBottomTheme);
                // Starts false, so a plain dismissal notifies the host.
                ratingDialog.feedbackShown = false;
                ratingDialog.selectionListener = new RatingClickListener(ratingDialog, 1);
                ratingDialog.host = baseFragmentActivity;
                // The host holds this reference until dismiss clears it.
                baseFragmentActivity.ratingDialog = ratingDialog;
                ratingDialog.edgeToEdge = R.id.guideline_bottom_padding;
                baseFragmentActivity.prepareDialog();
                ratingDialog.setCanceledOnTouchOutside(true);
                ratingDialog.show();
                return true;
            }
        }
        // Also reached in landscape, so a landscape launch never uses up a showing.
        return false;
    }
}
