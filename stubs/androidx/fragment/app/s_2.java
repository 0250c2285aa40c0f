// Stand-in for androidx's Fragment: arguments C, a view built by x and torn down by z.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Views come only from x, while the real Fragment can also inflate a layout id given to its
 * constructor.
 */
public class s_2 {
    public Bundle C;
    public boolean Z;
    FragmentActivity host;
    View view;
    int containerId;
    String tag;
    boolean stopped;

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void z() {
        Z = true;
    }

    public final Context l() {
        return host;
    }

    public final FragmentActivity I() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Resources o() {
        return I().getResources();
    }
}
