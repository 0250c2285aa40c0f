// Stand-in for the SharedPreferences migration's should-run lambda over the keys to migrate.
package b1;

import java.util.Set;

public final class j_2 {
    public final Set keys;

    public j_2(Set keys, Object continuation, int kind) {
        this.keys = keys;
    }
}
