// Stand-in for the remote-config completion listener that logs the fetch outcome.
package k2;

import android.util.Log;

import z6.q_2;

public final class g_2 implements z6.c_2 {
    public g_2(int kind, Object target) {
    }

    @Override
    public void a(q_2 task) {
        if (task.isSuccessful()) {
            Log.d("MainActivity", "Remote config fetched and activated: " + task.getResult());
        } else {
            Log.w("MainActivity", "Remote config fetch failed", task.getException());
        }
    }
}
