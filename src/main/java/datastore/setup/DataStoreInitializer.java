/*
 * A single callback class fills two roles, chosen by kind, and both read the owner holder's file
 * name. Kind 0 handles a data store corruption; any other kind builds the migration list for that
 * file.
 */
package datastore.setup;

import a1.d_2;
import a1.e;

import android.content.Context;
import android.util.Log;

import b1.i_2;
import b1.j_2;
import b1.k_2;

import com.google.android.gms.internal.measurement.y3_2;

import java.util.LinkedHashSet;

import qa.l_2;

import ra.p_2;

public final class DataStoreInitializer implements l_2 {
   public final int kind;
    public final DataStoreHolder owner;

   public DataStoreInitializer(DataStoreHolder owner, int kind) {
        this.kind = kind;
      this.owner = owner;
   }

    @Override
    public final Object h(Object object) {

        switch (kind) {
            case 0:
                y0.b_2 exception = (y0.b_2) object;
                exception.getClass();
                Log.w(p_2.a(DataStoreHolder.class).b(), "CorruptionException in " + this.owner.fileName + " DataStore running in process " + android.os.Process.myPid(), exception);
                // After logging a warning with the file name and the process id, the handler
                // returns a fresh c1.b_2(true) rather than rethrowing.
                return new c1.b_2(true);
            default:
                Context context = (Context) object;
                context.getClass();
                String name = owner.fileName;
                LinkedHashSet keys = k_2.a;
                keys.getClass();
                j_2 filter = new j_2(keys, null, 0);

                i_2 migrate = new i_2(3, null);
                LinkedHashSet allKeys = e.a;
                // The list holds exactly one migration, built from the context, the file name, a
                // key set, a filter over k_2.a and the i_2 step.
                return y3_2.h(new d_2(context, name, allKeys, filter, migrate));
        }

    }
}
