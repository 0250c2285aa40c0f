// Stand-in for a measurement flag store holding one boolean flag (a), at its default.
package com.google.android.gms.internal.measurement;

public final class m8_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
