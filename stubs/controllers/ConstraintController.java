// Stand-in for WorkManager's constraint controller: the ids of the work needing one constraint, kept up to date by its tracker.
package controllers;

import app.work.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;

import trackers.ConstraintListener;
import trackers.ConstraintTracker;

public abstract class ConstraintController implements ConstraintListener {
    public final ConstraintTracker constraintTracker;
    public final ArrayList workSpecIds = new ArrayList();
    public Object currentValue;
    public WorkConstraintsTracker callback;

    protected ConstraintController(ConstraintTracker constraintTracker) {
        this.constraintTracker = constraintTracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object value);

    /** Tracks the ids of those work specs that need this constraint, listening to the tracker while there are any. */
    public void replace(Collection workSpecs) {
        workSpecIds.clear();
        for (Object workSpec : workSpecs) {
            if (hasConstraint((WorkSpec) workSpec)) {
                workSpecIds.add(((WorkSpec) workSpec).id);
            }
        }
        if (workSpecIds.isEmpty()) {
            constraintTracker.removeListener(this);
        } else {
            constraintTracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    /** Once the value is known, tells the callback which tracked work it concerns. */
    public void updateCallback(WorkConstraintsTracker callback, Object value) {
        if (callback != null && value != null && !workSpecIds.isEmpty()) {
            callback.notifyWorkChanged(new ArrayList(workSpecIds));
        }
    }

    @Override
    public void onConstraintChanged(Object newValue) {
        currentValue = newValue;
        updateCallback(callback, newValue);
    }
}
