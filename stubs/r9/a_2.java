// Stand-in for Remote Config's settings task (no server, so the minimum fetch interval is unused).
package r9;

import com.google.android.gms.internal.ads.a2_2;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Object> {
    public a_2(c_2 config, int kind, a2_2 settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
