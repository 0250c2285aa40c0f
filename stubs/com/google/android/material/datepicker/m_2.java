// Stand-in for Material's calendar fragment: selector mode u0 (1 day, 2 year); P shows the day
// view x0 or the year view w0.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.s_2;

public class m_2 extends s_2 {
    public int u0 = 1;
    public View w0;
    public View x0;

    /** Builds the year view and the day view, showing the one of the current mode. */
    @Override
    public View x(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        w0 = new FrameLayout(context);
        x0 = new FrameLayout(context);
        root.addView(w0);
        root.addView(x0);
        P(u0);
        return root;
    }

    public void P(int mode) {
        u0 = mode;
        w0.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        x0.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }
}
