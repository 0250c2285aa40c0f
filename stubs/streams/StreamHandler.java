// Stand-in for the crash reporter's event sink (analytics events and named values).
package streams;

import android.os.Bundle;

public interface StreamHandler {
    void logEvent(Bundle bundle);

    void record(String name, long value);
}
