// Stand-in for a measurement flag store holding one boolean flag (b), at its default.
package com.google.android.gms.internal.measurement;

public final class c7_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
