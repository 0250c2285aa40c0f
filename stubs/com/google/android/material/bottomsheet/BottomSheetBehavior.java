// Stand-in for Material's BottomSheetBehavior: state N (2 settling, 3 expanded, 4 collapsed,
// 5 hidden), drag helper O; E slides the sheet toward a state and settles it through SettleTracker.
package com.google.android.material.bottomsheet;

import android.view.View;

import drag.DragHelper;
import sheet.SettleTracker;

public class BottomSheetBehavior {
    public DragHelper O;
    public int N = 4;
    public int peekHeight;
    private SettleTracker tracker;

    public void C(int state) {
        N = state;
    }

    public void E(View sheet, int state, boolean settleFromDrag) {
        int parentHeight = ((View) sheet.getParent()).getHeight();
        int top = state == 3 ? 0 : state == 5 ? parentHeight : parentHeight - peekHeight;
        if (O != null && O.s(sheet, sheet.getLeft(), top)) {
            C(2);
            if (tracker == null) {
                tracker = new SettleTracker(this, sheet);
            }
            tracker.settle(state);
        } else {
            C(state);
        }
    }
}
