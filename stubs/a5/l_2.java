// Stand-in for Lottie's network cache context holder: y the context.
package a5;

import android.content.Context;

public final class l_2 {
    public final Object y;

    public l_2(Context context) {
        y = context;
    }
}
