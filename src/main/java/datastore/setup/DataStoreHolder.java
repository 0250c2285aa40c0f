/*
 * Builds one preferences data store for a named file when the holder is constructed, and keeps it
 * in dataStore. Two DataStoreInitializer callbacks tied to this holder supply the corruption
 * handler (kind 0) and the migration list (kind 1). The coroutine context is merged with a fresh
 * job and turned into a scope that the delegate and the store share. Creation sits behind a
 * check-lock-check on delegate.d, so each delegate builds its store at most once.
 */
package datastore.setup;

import android.content.Context;

import androidx.lifecycle.h0_2;

import bb.l_2;

import c1.g_2;

import com.google.android.gms.internal.measurement.y3_2;

import gb.d_2;
import gb.e;

import ha.f_2;
import ha.i_2;
import ha.j_2;

import java.util.List;

import ra.k_2;
import ra.p_2;

import y0.e0_2;
import y0.i0_2;

import za.a1_2;
import za.b0_2;
import za.q_2;
import za.u_2;

public final class DataStoreHolder {
   public final String fileName;
   public final c1.c_2 dataStore;
   public final ThreadLocal scopeLocal;

   public static final va.b_2[] properties;

   static {
      // Describes the dataStore getter reflectively; the constructor only reads this entry and
      // checks it for null.
      k_2 property = new k_2(ra.b_2.x, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
      p_2.a.getClass();
      properties = new va.b_2[]{property};
   }

   public DataStoreHolder(Context context, String fileName) {
      // getClass() serves as the null check here: a null context throws NullPointerException
      // before any field is set.
      context.getClass();
       this.fileName = fileName;
        this.scopeLocal = new ThreadLocal();

       DataStoreInitializer corruptionCallback = new DataStoreInitializer(this, 0);
       x3.a_2 corruptionHandler = new x3.a_2(corruptionCallback);
       DataStoreInitializer migrationsProducer = new DataStoreInitializer(this, 1);

       e ioDispatcher = b0_2.a;
       i_2 coroutineContext = d_2.z;
       a1_2 job = new a1_2();
       coroutineContext.getClass();

       // combine the context with the job, keeping the interceptor last
       if ((Object) job != j_2.x) {
           // The job's own key is removed first, so a job already in the context is replaced
           // rather than held twice.
           i_2 rest = coroutineContext.f(job.getKey());
           j_2 emptyContext = j_2.x;
           if (rest == emptyContext) {
               coroutineContext = job;
           } else {
               f_2 interceptorKey = f_2.x;
               // When the context holds an interceptor, it is pulled out and added back outermost,
               // so {A, interceptor} becomes ((A, job), interceptor).
               q_2 interceptor = (q_2) rest.j(interceptorKey);
               if (interceptor == null) {
                   coroutineContext = new ha.d_2(rest, job);
               } else {
                   i_2 restWithoutInterceptor = rest.f(interceptorKey);
                   if (restWithoutInterceptor == emptyContext) {
                       coroutineContext = new ha.d_2(job, interceptor);
                   } else {
                       ha.d_2 combined = new ha.d_2(restWithoutInterceptor, job);
                       coroutineContext = new ha.d_2(combined, interceptor);
                   }
               }
           }
       }

       eb.c_2 scope = u_2.a(coroutineContext);

       b1.a_2 delegate = new b1.a_2(fileName, corruptionHandler, migrationsProducer, scope);
       va.b_2 property = properties[0];
       property.getClass();


        c1.c_2 store = (c1.c_2)delegate.d;
        // The unlocked read skips the lock once the store exists. The second read inside the lock
        // stops two threads that both saw null from building two stores.
        if (store == null) {
            synchronized (delegate.c) {
                if ((c1.c_2)delegate.d == null) {

                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // The migrations come from the kind-1 initializer, called with the application
                    // context, and run as the store's single init task.
                    List migrations = (List)migrationsProducer.h(applicationContext);
                    a1.a_2 produceFile = new a1.a_2(applicationContext, delegate, 1);
                    Object sharedState = i0_2.d;
                    g_2 serializer = g_2.a;
                    h0_2 fileProducer = new h0_2(1, produceFile);
                    y0.h0_2 coordinator = y0.h0_2.y;
                    i0_2 storage = new i0_2(serializer, coordinator, fileProducer);
                    List initTasks = y3_2.h(new l_2(migrations, null, 12));
                    e0_2 dataStoreImpl = new e0_2(storage, initTasks, corruptionHandler, scope);
                    c1.c_2 preferencesStore = new c1.c_2(dataStoreImpl);
                    delegate.d = new c1.c_2(preferencesStore);
                }
                store = (c1.c_2)delegate.d;
                store.getClass();
            }
        }
        this.dataStore = store;
   }
}
