package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import app.dialog.EdgeToEdgeDialog;

/**
 * Kind 8: keeps an edge-to-edge dialog's content above the system bars by giving its bottom
 * guideline view (id edgeToEdge) the height of the bottom inset.
 */
public final class ApplyInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Object target;

    public ApplyInsetsListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        EdgeToEdgeDialog dialog = (EdgeToEdgeDialog) target;
        View guideline = view.findViewById(dialog.edgeToEdge);
        if (guideline != null) {
            int bottom = insets.getInsets(WindowInsets.Type.systemBars()).bottom;
            ViewGroup.LayoutParams params = guideline.getLayoutParams();
            if (params.height != bottom) {
                params.height = bottom;
                guideline.setLayoutParams(params);
            }
        }
        return insets;
    }
}
