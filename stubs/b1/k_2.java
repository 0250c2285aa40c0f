// Stand-in for DataStore's MIGRATE_ALL_KEYS (preferences side).
package b1;

import java.util.LinkedHashSet;

public final class k_2 {
    public static final LinkedHashSet a = new LinkedHashSet();
}
