/*
 * Decides whether a work spec id may run by asking seven constraint controllers built over the
 * shared battery, storage and network trackers. Every public method holds the same lock, so a
 * check never sees a controller partway through replaceTrackedWork or reset. replaceTrackedWork
 * gives the controllers the work set and makes this object their callback. notifyWorkChanged
 * passes change lists on to the WorkConstraintsCallback, and reset drops the tracked ids and
 * listeners.
 */
package app.work;

import android.content.Context;

import controllers.ConstraintController;
import controllers.NetworkConstraintController;
import controllers.NetworkStateController;
import controllers.TrackerConstraintController;

import executors.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;

import logging.Logger;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import trackers.Trackers;

public final class WorkConstraintsTracker {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsCallback callback;
    public final ConstraintController[] trackers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        // The five TrackerConstraintControllers are told apart only by their int argument, and two
        // of them share the network tracker. The order of this array is the order in which
        // areAllConstraintsMet checks and logs.
        this.trackers = new ConstraintController[]{
                new TrackerConstraintController((BatteryChargingTracker) Trackers.getInstance(appContext, taskExecutor).batteryCharging, 0),
                new TrackerConstraintController((BatteryNotLowTracker) Trackers.getInstance(appContext, taskExecutor).batteryNotLow, 1),
                new TrackerConstraintController((StorageNotLowTracker) Trackers.getInstance(appContext, taskExecutor).storageNotLow, 4),
                new TrackerConstraintController((NetworkStateTracker) Trackers.getInstance(appContext, taskExecutor).networkState, 2),
                new TrackerConstraintController((NetworkStateTracker) Trackers.getInstance(appContext, taskExecutor).networkState, 3),
                new NetworkConstraintController((NetworkStateTracker) Trackers.getInstance(appContext, taskExecutor).networkState),
                new NetworkStateController((NetworkStateTracker) Trackers.getInstance(appContext, taskExecutor).networkState)
        };
        this.lock = new Object();
    }

    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController tracker : this.trackers) {
                Object value = tracker.currentValue;
                // A controller blocks only when it has a non-null current value, reports that
                // value as constrained, and tracks this id. A controller with no value yet counts
                // as met, and the first blocker ends the scan.
                if (value != null && tracker.isConstrained(value) && tracker.workSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + tracker.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    public final void notifyWorkChanged(ArrayList arrayList) {
        synchronized (this.lock) {
            WorkConstraintsCallback callback = this.callback;
            // A null callback simply drops the change list.
            if (callback != null) {
                callback.onConstraintsChanged(arrayList);
            }
        }
    }

    public final void replaceTrackedWork(Collection collection) {
        synchronized (this.lock) {
            // Three passes, in this order: detach every controller's callback, swap in the new
            // work collection, then attach this tracker again. Each detach and attach also calls
            // updateCallback with the controller's current value.
            for (ConstraintController tracker : this.trackers) {
                if (tracker.callback != null) {
                    tracker.callback = null;
                    tracker.updateCallback(null, tracker.currentValue);
                }
            }
            for (ConstraintController tracker : this.trackers) {
                tracker.replace(collection);
            }
            for (ConstraintController tracker : this.trackers) {
                if (tracker.callback != this) {
                    tracker.callback = this;
                    tracker.updateCallback(this, tracker.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController tracker : this.trackers) {
                ArrayList workSpecIds = tracker.workSpecIds;
                // Only controllers that tracked something are cleared and removed as listeners
                // from their tracker; empty ones are left as they are.
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    tracker.constraintTracker.removeListener(tracker);
                }
            }
        }
    }
}
