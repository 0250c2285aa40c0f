// Stand-in for the ads SDK's context-bound client (created with a context; nothing more is called).
package u3;

import android.content.Context;

public final class c_2 {
    public c_2(Context context) {
    }
}
