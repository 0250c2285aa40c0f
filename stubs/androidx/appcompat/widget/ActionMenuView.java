// Stand-in for appcompat's ActionMenuView: its presenter Q.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public a_2 Q;

    public ActionMenuView(Context context) {
        super(context);
    }
}
