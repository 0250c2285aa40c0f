// Stand-in for DataStore's preferencesDataStoreFile lambda: filesDir/datastore/<name>.preferences_pb.
package a1;

import android.content.Context;

import java.io.File;

public final class a_2 {
    private final Context context;
    private final b1.a_2 delegate;

    public a_2(Context context, b1.a_2 delegate, int kind) {
        this.context = context;
        this.delegate = delegate;
    }

    public File invoke() {
        // Uses context's filesDir, where preferencesDataStoreFile uses applicationContext's.
        return new File(context.getFilesDir(), "datastore/" + delegate.a + ".preferences_pb");
    }
}
