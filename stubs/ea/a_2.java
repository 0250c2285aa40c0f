// Stand-in for the datatransport context provider: get() gives the application context.
package ea;

import android.content.Context;

public final class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public Object get() {
        return context;
    }
}
