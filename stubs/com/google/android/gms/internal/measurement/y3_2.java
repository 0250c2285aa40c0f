// Stand-in for Kotlin's listOf(element) as bundled in the measurement library.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class y3_2 {
    public static List h(Object element) {
        return Collections.singletonList(element);
    }
}
