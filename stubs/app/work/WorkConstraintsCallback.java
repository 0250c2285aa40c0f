// Stand-in for WorkManager's callback that hears which work's constraints changed.
package app.work;

import java.util.ArrayList;

public interface WorkConstraintsCallback {
    void onConstraintsChanged(ArrayList workSpecIds);
}
