// Stand-in for DataStore's SharedPreferencesMigration: holds what it migrates from and how.
package a1;

import android.content.Context;

import java.util.Set;

public final class d_2 {
    public final Context context;
    public final String name;
    public final Set keys;
    public final b1.j_2 shouldRunMigration;

    public d_2(Context context, String name, Set keys, b1.j_2 shouldRunMigration, b1.i_2 migrate) {
        this.context = context;
        this.name = name;
        this.keys = keys;
        this.shouldRunMigration = shouldRunMigration;
    }
}
