// Stand-in for WorkManager's listener of a constraint tracker's state.
package trackers;

public interface ConstraintListener {
    void onConstraintChanged(Object newValue);
}
