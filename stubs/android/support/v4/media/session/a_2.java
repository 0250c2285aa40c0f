// Stand-in for WindowInsetsControllerCompat's Impl: h light status bars, g light navigation bars.
package android.support.v4.media.session;

public abstract class a_2 {
    public abstract void h(boolean light);

    public abstract void g(boolean light);
}
