package com.google.android.gms.internal.ads;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Four ints. As an insets listener, x, y, z and A are the view's own left, top, right and bottom
 * padding, and the system-bar and cutout insets are added to them. QuizView also uses it as its
 * grid layout (x, y origin, z groove, A tile size).
 */
public final class ek0 implements View.OnApplyWindowInsetsListener {
    public int x;
    public int y;
    public int z;
    public int A;

    public ek0() {
    }

    public ek0(int x, int y, int z, int A) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        view.setPadding(x + bars.left, y + bars.top, z + bars.right, A + bars.bottom);
        return insets;
    }
}
