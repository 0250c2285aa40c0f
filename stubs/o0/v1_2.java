// Stand-in for AndroidX's WindowInsetsCompat over the platform insets (equal when the insets are equal).
package o0;

import android.view.WindowInsets;

import java.util.Objects;

public class v1_2 {
    public final t1_2 a;

    public v1_2(WindowInsets insets) {
        a = new t1_2(insets);
    }

    public int d() {
        return a.b.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v1_2 && Objects.equals(a.b, ((v1_2) other).a.b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a.b);
    }
}
