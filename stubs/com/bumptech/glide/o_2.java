// Stand-in for Glide's RequestManager: z is the lifecycle it adds itself to (j_2 kind 3).
package com.bumptech.glide;

import java.util.LinkedHashSet;
import java.util.Set;

public class o_2 {
    public final Lifecycle z = new Lifecycle();

    public static final class Lifecycle {
        public final Set<o_2> listeners = new LinkedHashSet<>();

        public void k(o_2 listener) {
            listeners.add(listener);
        }
    }
}
