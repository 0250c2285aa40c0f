// Stand-in for WorkManager's foreground service: B is its NotificationManager.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Start commands are ignored, unlike WorkManager's real service.
 */
public class SystemForegroundService extends Service {
    public NotificationManager B;

    @Override
    public void onCreate() {
        super.onCreate();
        B = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
