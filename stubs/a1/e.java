// Stand-in for DataStore's MIGRATE_ALL_KEYS (SharedPreferences side).
package a1;

import java.util.LinkedHashSet;

public final class e {
    public static final LinkedHashSet a = new LinkedHashSet();
}
