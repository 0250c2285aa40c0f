// Stand-in for an androidx lambda; kind 1 wraps DataStore's file producer and gives the absolute file.
package androidx.lifecycle;

import java.io.File;

public final class h0_2 {
    private final Object producer;

    public h0_2(int kind, Object producer) {
        this.producer = producer;
    }

    public File invoke() {
        return ((a1.a_2) producer).invoke().getAbsoluteFile();
    }
}
