// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package o0;

import android.view.View;

public interface q_2 {
    v1_2 j(View view, v1_2 insets);
}
