package res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

/** Loads a font resource; null when it cannot be loaded. */
public final class FontLoader {
    private FontLoader() {
    }

    /** A nonzero style is applied to the loaded font; the handler and flags are not needed here. */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Handler handler, boolean isRequestingFont, boolean isCachedOnly) {
        try {
            Resources resources = context.getResources();
            resources.getValue(id, value, true);
            Typeface font = resources.getFont(id);
            return style == Typeface.NORMAL || font == null ? font : Typeface.create(font, style);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
