// Stand-in for DataStore's CorruptionException.
package y0;

import java.io.IOException;

public final class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
