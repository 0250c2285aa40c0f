// Stand-in for AndroidX's InputContentInfoCompat before API 25 (no caller reads the content).
package t0;

import android.content.ClipDescription;
import android.net.Uri;

public final class g_2 {
    public g_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
