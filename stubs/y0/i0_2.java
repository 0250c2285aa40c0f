// Stand-in for DataStore's FileStorage: its file producer; d = lock over the files in use.
package y0;

import c1.g_2;

public final class i0_2 {
    public static final Object d = new Object();

    public final androidx.lifecycle.h0_2 produceFile;

    public i0_2(g_2 serializer, h0_2 coordinatorProducer, androidx.lifecycle.h0_2 produceFile) {
        this.produceFile = produceFile;
    }
}
