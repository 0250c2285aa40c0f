// Stand-in for DataStore's MutablePreferences: a map of preferences, frozen or not.
package c1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map preferences = new LinkedHashMap();
    public final boolean frozen;

    public b_2(boolean frozen) {
        this.frozen = frozen;
    }
}
