// Stand-in for a View that re-reads its drawable state once a pending state is cleared.
package widgets;

import android.content.Context;
import android.view.View;

public class StatefulView extends View {
    public Object pendingState;

    public StatefulView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
