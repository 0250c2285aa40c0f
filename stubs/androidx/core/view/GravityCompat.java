// Stand-in for androidx.core's GravityCompat (the constant only).
package androidx.core.view;

public final class GravityCompat {
    public static final int START = android.view.Gravity.START;
}
