// Stand-in for appcompat's Toolbar: menu view x and the expanded-action-view presenter l0.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public ActionMenuView x;
    public f_2 l0;

    public Toolbar(Context context) {
        super(context);
    }
}
