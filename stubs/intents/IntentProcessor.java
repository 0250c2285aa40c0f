// Stand-in for WorkManager's system-alarm dispatcher: process queues a command intent with its start id.
package intents;

import android.content.Intent;

import java.util.ArrayList;

public class IntentProcessor {
    public final ArrayList<Intent> pending = new ArrayList<>();
    public final ArrayList<Integer> startIds = new ArrayList<>();

    public boolean process(Intent intent, int startId) {
        startIds.add(startId);
        return pending.add(intent);
    }
}
