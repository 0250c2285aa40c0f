// Stand-in for AndroidX's profile-install receiver (this build ships no baseline profile).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cache.MultiPurposeWrapper;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 6 = RESULT_BASELINE_PROFILE_NOT_FOUND, reported through the diagnostics callback.
        new MultiPurposeWrapper(0, (Object) this).m(6, null);
    }
}
