// Stand-in for DataStore's DataStoreImpl: storage, init tasks, corruption handler and scope.
package y0;

import java.util.List;

public final class e0_2 {
    public final i0_2 storage;
    public final List initTasks;
    public final x3.a_2 corruptionHandler;
    public final eb.c_2 scope;

    public e0_2(i0_2 storage, List initTasks, x3.a_2 corruptionHandler, eb.c_2 scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
