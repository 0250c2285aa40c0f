// Stand-in for the Mobile Ads SDK's per-format ad preloader (nothing is ever preloaded).
package l5;

import android.content.Context;

public final class d2_2 {
    public final Context context;
    public final f5.a_2 format;

    public d2_2(Context context, f5.a_2 format) {
        this.context = context;
        this.format = format;
    }
}
