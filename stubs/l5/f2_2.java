// Stand-in for the Mobile Ads SDK's settings manager: initialisation completes at once (there is no
// ads service to wait for) and then tells the waiting listeners.
package l5;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class f2_2 {
    /** The SDK's initialisation-complete callback. */
    public interface Listener {
        void onInitializationComplete();
    }

    private static f2_2 instance;
    public final Object d = new Object();
    public final Object h_2 = new Object();
    public final ArrayList<Listener> e = new ArrayList<>();
    /** Initialising. */
    public boolean f;
    /** Initialised. */
    public boolean g;
    public g1_2 i;
    /** Request configuration (child-directed tag and so on). */
    public f5.m_2 j = new f5.m_2();
    public d2_2 a;
    public d2_2 b;
    public d2_2 c;

    public static synchronized f2_2 d() {
        if (instance == null) {
            instance = new f2_2();
        }
        return instance;
    }

    /** Connects the settings client. */
    public void b(Context context) throws RemoteException {
        if (i == null) {
            i = new g1_2();
        }
    }

    /** Initialises on the calling thread. */
    public void c() {
        if (i != null) {
            i.initialize();
        }
    }

    /** Whether initialisation has completed. */
    public boolean e() {
        synchronized (d) {
            return g;
        }
    }
}
