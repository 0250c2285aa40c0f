// Stand-in for the Mobile Ads SDK's per-format ad preloader (nothing is ever preloaded).
package l5;

import android.content.Context;

public final class d2_2 {
    public d2_2(Context context, f5.a_2 format) {
    }
}
