// Stand-in for the Mobile Ads SDK's client singletons: c reads flags.
package l5;

import com.google.android.gms.internal.ads.jk;

public final class s_2 {
    public static final s_2 e = new s_2();
    public final jk c = new jk();
}
