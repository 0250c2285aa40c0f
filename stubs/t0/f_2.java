// Stand-in for AndroidX's InputContentInfoCompat on API 25+ (no caller reads the content).
package t0;

import android.content.ClipDescription;
import android.net.Uri;

public final class f_2 {
    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
