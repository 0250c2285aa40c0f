/*
 * Checks edge-to-edge handling in the app's activity. After fixed system bar insets (24 top, 48
 * bottom) are dispatched, the rating and feedback dialogs set their bottom guideline to the
 * navigation bar height, and the main container takes both bars as padding.
 * ViewInjector.computeAdSize is checked across several screen configurations.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.MainLaunch;
import com.cydafen.animalsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsizes.BannerSize;

// A12
@RunWith(RobolectricTestRunner.class)
public class EdgeToEdgeTest {
    /**
     * A 24-pixel status bar at the top and a 48-pixel navigation bar at the bottom; the assertions
     * expect exactly these numbers back.
     */
    private static final WindowInsets BARS = new WindowInsets.Builder()
            .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build();

    /** The bottom guideline of the dialog's content, after the system bars were applied. */
    private static int guidelineHeight(Dialog dialog) {
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).dispatchApplyWindowInsets(BARS);
        return dialog.findViewById(R.id.guideline_bottom_padding).getLayoutParams().height;
    }

    @Test
    public void ratingAndFeedbackDialogsKeepAboveTheNavigationBarAndContainersArePadded() throws Exception {
        MainLaunch.started(MainLaunch.main());
        MainActivity main = MainLaunch.started(MainLaunch.main());
        assertEquals(48, guidelineHeight(main.ratingDialog));
        // The feedback dialog is checked after picking the first rating image and pressing the
        // rate button.
        main.ratingDialog.findViewById(R.id.rate_dlg_image1).performClick();
        main.ratingDialog.findViewById(R.id.rateDlgButton).performClick();
        assertEquals(48, guidelineHeight(main.feedbackDialog));

        View container = main.findViewById(R.id.container);
        container.dispatchApplyWindowInsets(BARS);
        assertEquals(24, container.getPaddingTop());
        assertEquals(48, container.getPaddingBottom());
    }

    @Test
    public void computeAdSizeFollowsTheWidthBandsCappedByTheScreenHeight() {
        // Each screen pairs with its expected size: width equals the screen width in dp, and
        // height rises from 50 to 90 with width, except on the 400dp-tall screen, where 800 wide
        // gives 60.
        String[] screens = {"w320dp-h640dp", "w480dp-h800dp", "w600dp-h960dp", "w640dp-h960dp", "w800dp-h1280dp", "w800dp-h400dp"};
        int[] widths = {320, 480, 600, 640, 800, 800};
        int[] heights = {50, 68, 77, 81, 90, 60};
        for (int i = 0; i < screens.length; i++) {
            RuntimeEnvironment.setQualifiers(screens[i]);
            BannerSize size = ViewInjector.computeAdSize(Robolectric.buildActivity(Activity.class).setup().get());
            assertEquals(screens[i], widths[i], size.w);
            assertEquals(screens[i], heights[i], size.h);
            assertTrue(size.anchored);
        }
    }
}
