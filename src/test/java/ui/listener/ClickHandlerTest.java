/*
 * Robolectric tests of ClickHandler, whose int kind selects what a click does to the object passed
 * with it. Some tests call onClick directly. Others click views that an activity, a dialog or
 * DrawerToggleController wires up, so those kinds are checked only through their effect. Kinds 0
 * to 6, 8 and 9 are covered. Where an effect is queued on the main looper, the test idles that
 * looper before asserting.
 */
package ui.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import app.ads.DrawerToggleController;
import app.ads.FeedbackDialog;
import app.dialog.ResultDialog;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;
import com.google.android.material.datepicker.m_2;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    @Test
    public void kind0AnchorsThePanelAndIgnoresClicksWhileDisabled() {
        ImagesActivity activity = Robolectric.buildActivity(ImagesActivity.class).setup().get();
        SlidingUpPanelLayout panel = activity.slidingPanel;
        View dragView = activity.findViewById(R.id.panel);
        // With S at 0.5, a click on the drag view moves the panel from COLLAPSED to ANCHORED, and
        // a second click moves it back to COLLAPSED.
        panel.S = 0.5f;
        dragView.performClick();
        assertEquals(PanelState.ANCHORED, panel.O);
        dragView.performClick();
        assertEquals(PanelState.COLLAPSED, panel.O);
        // Once the panel is disabled, a click must leave the state at COLLAPSED.
        panel.setEnabled(false);
        dragView.performClick();
        assertEquals(PanelState.COLLAPSED, panel.O);
    }

    @Test
    public void kind1SwitchesThePickerBetweenDayAndYearAndAnnouncesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        m_2 picker = new m_2();
        // The picker is attached to the activity's content container through a committed
        // BackStackRecord, so it has a host before the first click.
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        transaction.doAddOp(android.R.id.content, picker, "picker", 1);
        transaction.commitInternal(false);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // w0 and x0 are plain views placed in the content so that their visibility can be read
        // after each toggle.
        content.addView(picker.w0 = new View(activity));
        content.addView(picker.x0 = new View(activity));
        // Enabling the shadow accessibility manager lets announcements be recorded and read back
        // further down.
        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        ClickHandler toggle = new ClickHandler(1, picker);

        // The first click leaves u0 at 2, with w0 shown and x0 gone; the second click brings u0
        // back to 1 and shows x0.
        toggle.onClick(null);
        assertEquals(2, picker.u0);
        assertEquals(View.VISIBLE, picker.w0.getVisibility());
        assertEquals(View.GONE, picker.x0.getVisibility());
        toggle.onClick(null);
        assertEquals(1, picker.u0);
        assertEquals(View.VISIBLE, picker.x0.getVisibility());
        List<String> announced = new ArrayList<>();
        for (AccessibilityEvent event : shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .getSentAccessibilityEvents()) {
            if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
                announced.add(event.getText().get(0).toString());
            }
        }
        // Exactly two announcements are expected, one per toggle in click order: year selection
        // first, then day selection.
        assertEquals(List.of(activity.getString(R.string.mtrl_picker_toggled_to_year_selection),
                activity.getString(R.string.mtrl_picker_toggled_to_day_selection)), announced);

        // With u0 at 3, a click changes nothing.
        picker.u0 = 3;
        toggle.onClick(null);
        assertEquals(3, picker.u0);
    }

    @Test
    public void kind2SendsTheButtonsMessageAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        g.d_2 controller = new g.d_2(dialog);
        // i and l are two of the controller's buttons; only i has a message, k, which carries the
        // positive-button id and a listener.
        controller.i = new Button(activity);
        controller.l = new Button(activity);
        List<Integer> clicked = new ArrayList<>();
        controller.k = controller.E.obtainMessage(DialogInterface.BUTTON_POSITIVE,
                (DialogInterface.OnClickListener) (which, button) -> clicked.add(button));
        ClickHandler buttons = new ClickHandler(2, controller);

        // Clicking i sends k, whose listener runs only once the main looper is idled; the dialog
        // is dismissed as well.
        buttons.onClick(controller.i);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicked);
        assertFalse(dialog.isShowing());

        dialog.show();
        // l has no message, so this click only dismisses the dialog and the list still holds one
        // entry.
        buttons.onClick(controller.l);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicked.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void kinds3And4FinishTheActionModeAndCollapseTheToolbarsActionView() {
        List<String> finished = new ArrayList<>();
        // Kind 3 calls a() once on the given l.a_2.
        new ClickHandler(3, new l.a_2() {
            @Override
            public void a() {
                finished.add("finished");
            }
        }).onClick(null);
        assertEquals(List.of("finished"), finished);

        Toolbar toolbar = new Toolbar(Robolectric.buildActivity(Activity.class).get());
        ClickHandler collapse = new ClickHandler(4, toolbar);
        // Kind 4 must not fail while l0 is null, nor while l0 has no y. Only the third click, with
        // y expanded, has an effect: it collapses y.
        collapse.onClick(null);
        toolbar.l0 = new f_2();
        collapse.onClick(null);
        toolbar.l0.y = new m.o_2();
        toolbar.l0.y.expanded = true;
        collapse.onClick(null);
        assertFalse(toolbar.l0.y.expanded);
    }

    @Test
    public void kind5ReportsAMissingDrawer() {
        ImagesActivity activity = Robolectric.buildActivity(ImagesActivity.class).setup().get();
        // The DrawerLayout has no children, so the toggle click surfaces DrawerLayout's own error
        // for a missing left drawer.
        DrawerToggleController empty = new DrawerToggleController(activity, activity, new DrawerLayout(activity));
        IllegalArgumentException missing = org.junit.Assert.assertThrows(IllegalArgumentException.class,
                empty.toggleButton::performClick);
        assertEquals("No drawer view found with gravity LEFT", missing.getMessage());
    }

    @Test
    public void kinds6And9CancelAndKind8EndsTheResultDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> cancelled = new ArrayList<>();
        FeedbackDialog closing = new FeedbackDialog(main, R.style.TransparentDialogBottomTheme);
        closing.setOnCancelListener(dialog -> cancelled.add("feedback"));
        closing.show();
        // The close button inside FeedbackDialog cancels it, which must fire its cancel listener
        // before the plain dialog's.
        closing.findViewById(R.id.feedback_dlg_close).performClick();
        Dialog plain = new Dialog(main);
        plain.setOnCancelListener(dialog -> cancelled.add("plain"));
        plain.show();
        // Kind 9 cancels the plain dialog; idling the looper delivers the queued cancel callbacks
        // so their order can be checked.
        new ClickHandler(9, plain).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("feedback", "plain"), cancelled);
        assertFalse(closing.isShowing());
        assertFalse(plain.isShowing());

        // Kind 8 sets the dialog's result to 2 and finishes the activity the dialog was built
        // with.
        ResultDialog result = new ResultDialog(main, 0);
        new ClickHandler(8, result).onClick(null);
        assertEquals(2, result.result);
        assertTrue(main.isFinishing());
    }
}
