// Stand-in for Play Billing's logging-payload helper.
package n3;

import com.google.android.gms.internal.play_billing.a3_2;
import com.google.android.gms.internal.play_billing.e3_2;

public final class u_2 {
    public static final int a = 1;

    public static a3_2 c(int operation, e3_2 action) {
        a3_2 payload = new a3_2();
        payload.operation = operation;
        return payload;
    }
}
