// Stand-in for a library drawable that animates itself: animate(true) starts it.
package drawables;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
    public abstract void animate(boolean start);
}
