// Stand-in for the ads SDK's listener holder: A the ad listener (null = none).
package n5;

import com.google.android.gms.internal.ads.jy;

public class h {
    public jy A;
}
