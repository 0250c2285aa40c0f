// Stand-in for FirebaseRemoteConfig: there is no server, so fetch-and-activate completes at once
// activating nothing, and every value is its default (false for a boolean).
package r9;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import z6.q_2;

public final class c_2 {
    public final Executor c = Runnable::run;
    private final HashMap<String, String> active = new HashMap<>();

    /** fetchAndActivate. */
    public q_2 a() {
        return e();
    }

    /** activate: nothing was fetched, so nothing new becomes active. */
    public q_2 e() {
        return com.bumptech.glide.c_2.k(Boolean.FALSE);
    }

    public synchronized boolean b(String key) {
        String value = active.get(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public synchronized Map<String, String> c() {
        return new HashMap<>(active);
    }
}
