/*
 * Robolectric tests that cast through DataStoreHolder's dataStore to the objects behind it. The
 * first checks what the store was built from: the preferences file for its name, the scope's
 * dispatcher, the corruption handler and the single SharedPreferences migration. The second calls
 * the corruption callback directly and checks the warning it logs and the preferences it returns.
 */
package datastore.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataStoreHolderTest {
    @Test
    public void buildsPreferencesStoreForNamedFile() {
        Context context = RuntimeEnvironment.getApplication();
        DataStoreHolder holder = new DataStoreHolder(context, "settings");

        y0.e0_2 impl = (y0.e0_2) ((c1.c_2) holder.dataStore.delegate).delegate;
        // For the name "settings" the expected file is
        // <filesDir>/datastore/settings.preferences_pb, taken as an absolute file.
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb").getAbsoluteFile(),
                impl.storage.produceFile.invoke());
        // The scope's context holds the IO dispatcher as its interceptor.
        assertSame(gb.d_2.z, impl.scope.context.j(ha.f_2.x));
        // The corruption handler's producer is a DataStoreInitializer of kind 0 owned by this
        // holder, the same pair the second test builds by hand.
        DataStoreInitializer onCorruption = (DataStoreInitializer) impl.corruptionHandler.produceNewData;
        assertEquals(0, onCorruption.kind);
        assertSame(holder, onCorruption.owner);

        // The single init task runs the SharedPreferences migration of the same name.
        List migrations = ((bb.l_2) impl.initTasks.get(0)).migrations;
        assertEquals(1, migrations.size());
        a1.d_2 migration = (a1.d_2) migrations.get(0);
        assertSame(context, migration.context);
        assertEquals("settings", migration.name);
        // These are identity checks: keys and shouldRunMigration.keys must be the shared static
        // sets themselves.
        assertSame(a1.e.a, migration.keys);
        assertSame(b1.k_2.a, migration.shouldRunMigration.keys);
    }

    @Test
    public void corruptionIsLoggedAndGivesEmptyPreferences() {
        DataStoreHolder holder = new DataStoreHolder(RuntimeEnvironment.getApplication(), "prefs");
        y0.b_2 corruption = new y0.b_2("bad proto");

        c1.b_2 preferences = (c1.b_2) new DataStoreInitializer(holder, 0).h(corruption);

        assertTrue(preferences.preferences.isEmpty());
        assertTrue(preferences.frozen);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("DataStoreHolder").get(0);
        assertEquals(Log.WARN, item.type);
        // The message includes the store name and the current process id.
        assertEquals("CorruptionException in prefs DataStore running in process " + android.os.Process.myPid(), item.msg);
        assertSame(corruption, item.throwable);
    }
}
