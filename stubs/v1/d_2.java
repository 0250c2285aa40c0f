// Stand-in for AndroidX's font provider query wrapper (query the provider, then close it).
package v1;

import android.database.Cursor;
import android.net.Uri;

public interface d_2 {
    Cursor g(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
