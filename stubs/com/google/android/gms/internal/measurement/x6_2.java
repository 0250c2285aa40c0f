// Stand-in for the measurement library's supplier of its main flag store (y6_2).
package com.google.android.gms.internal.measurement;

import util.supplier.Supplier;

public final class x6_2 {
    public static final Supplier y = y6_2::new;
}
