package app.ads;

import android.view.ContextThemeWrapper;
import android.view.View;

import app.dialog.EdgeToEdgeDialog;

/**
 * EdgeToEdgeDialog with a given theme. contentView is not set here.
 */
public final class ThemedDialog extends EdgeToEdgeDialog {
    public View contentView;

    public ThemedDialog(ContextThemeWrapper contextThemeWrapper, int theme) {
        super(contextThemeWrapper, theme);
    }
}
