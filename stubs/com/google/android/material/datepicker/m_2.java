// Stand-in for Material's calendar fragment: selector mode u0 (1 day, 2 year); P shows the day
// view x0 or the year view w0.
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.s_2;

public class m_2 extends s_2 {
    public int u0 = 1;
    public View w0;
    public View x0;

    public void P(int mode) {
        u0 = mode;
        w0.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        x0.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }
}
