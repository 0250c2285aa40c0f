// Stand-in for DataStore's migrations init task: runs the migrations before the first read.
package bb;

import java.util.List;

public final class l_2 {
    public final List migrations;

    public l_2(List migrations, Object continuation, int kind) {
        this.migrations = migrations;
    }
}
