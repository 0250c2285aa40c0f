/*
 * Checks that WorkConstraintsTracker judges each work spec from sticky system broadcasts: battery
 * status and level for the charging and battery checks, and storage-low for storage. Constraint
 * changes reach the callback as lists of spec ids, and reset clears the tracked state.
 */
package app.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import controllers.WorkSpec;

import executors.TaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {

    /**
     * Level is given out of a scale of 100, so it reads directly as a percentage.
     */
    private static Intent battery(int status, int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    @Test
    public void constraintsFollowTheSystemStateReadByTheTrackers() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 10));
        List<ArrayList> changes = new ArrayList<>();
        // The executor runs tasks on the calling thread, so changes reach the list without
        // waiting.
        TaskExecutor main = () -> Runnable::run;
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, main, changes::add);

        tracker.replaceTrackedWork(Arrays.asList(
                new WorkSpec("charge", true, false, false, 0),
                new WorkSpec("battery", false, true, false, 0),
                new WorkSpec("storage", false, false, true, 0),
                new WorkSpec("online", false, false, false, WorkSpec.NETWORK_CONNECTED),
                new WorkSpec("free", false, false, false, 0)));

        // Discharging at 10 fails both the charging and battery checks; no storage-low broadcast
        // has been sent yet, so storage passes.
        assertFalse(tracker.areAllConstraintsMet("charge"));
        assertFalse(tracker.areAllConstraintsMet("battery"));
        assertTrue(tracker.areAllConstraintsMet("storage"));
        assertTrue(tracker.areAllConstraintsMet("online"));
        assertTrue(tracker.areAllConstraintsMet("free"));
        assertTrue(changes.contains(new ArrayList<>(Arrays.asList("charge"))));

        context.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING, 80));
        context.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        // Idling the main looper lets the receivers handle both new broadcasts before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.areAllConstraintsMet("charge"));
        assertTrue(tracker.areAllConstraintsMet("battery"));
        assertFalse(tracker.areAllConstraintsMet("storage"));

        // After reset, storage counts as met again even though the storage-low broadcast is still
        // sticky.
        tracker.reset();
        assertTrue(tracker.areAllConstraintsMet("storage"));
    }
}
