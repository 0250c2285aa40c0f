// Stand-in for androidx's ComponentActivity: an Activity with an activity-result registry (H);
// back presses go through the fallback runnable j_2(0), which calls d.
package androidx.activity;

import android.app.Activity;

public class n_2 extends Activity {
    public final i_2 H = new i_2();

    public static void d(n_2 activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        new j_2(0, this).run();
    }
}
