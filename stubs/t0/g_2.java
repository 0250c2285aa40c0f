// Stand-in for AndroidX's InputContentInfoCompat before API 25: keeps the three values.
package t0;

import android.content.ClipDescription;
import android.net.Uri;

public final class g_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public g_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        a = contentUri;
        b = description;
        c = linkUri;
    }
}
