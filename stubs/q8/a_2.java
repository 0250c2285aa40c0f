// Stand-in for the Crashlytics analytics-event receiver: o(params) takes one event.
package q8;

import android.os.Bundle;

public interface a_2 {
    void o(Bundle params);
}
