// Stand-in for androidx's ActivityResultRegistry: request code <-> key maps, launched keys,
// callbacks, and the results parked until a callback is registered.
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class e {
    public final HashMap<Integer, String> a = new HashMap<>();
    public final HashMap<String, Integer> b = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final HashMap<String, c_2> e_2 = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    /** Delivers the result to the key's callback if that key was launched, else parks it in g. */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        c_2 holder = e_2.get(key);
        ActivityResult result = new ActivityResult(resultCode, data);
        if (holder != null && holder.a != null && d.remove(key)) {
            holder.a.h(result);
        } else {
            f.remove(key);
            g.putParcelable(key, result);
        }
        return true;
    }
}
