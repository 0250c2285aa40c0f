// Stand-in for AppCompat's cascading menu popup: C the main-thread handler, E the open levels in order.
package m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class g_2 {
    public final Handler C = new Handler(Looper.getMainLooper());
    public final ArrayList<f_2> E = new ArrayList<>();
}
