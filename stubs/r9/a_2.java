// Stand-in for Remote Config's settings task (kind 0: store the minimum fetch interval).
package r9;

import com.google.android.gms.internal.ads.a2_2;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Object> {
    public final c_2 config;
    public final int kind;
    public final a2_2 settings;

    public a_2(c_2 config, int kind, a2_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.f = settings.x;
        return null;
    }
}
