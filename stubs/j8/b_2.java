// Stand-in for the Firebase analytics connector: a(origin, name, params) logs the event (nothing is sent).
package j8;

import android.os.Bundle;
import android.util.Log;

public class b_2 {
    public void a(String origin, String name, Bundle params) {
        Log.d("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
