// Stand-in for the measurement library's main flag store; every flag holds its default.
package com.google.android.gms.internal.measurement;

public final class y6_2 {
    public static final MeasurementFlag b = new MeasurementFlag(0L);
    public static final MeasurementFlag e = new MeasurementFlag("");
    public static final MeasurementFlag o0 = new MeasurementFlag(0L);
    public static final MeasurementFlag q0 = new MeasurementFlag(0L);
    public static final MeasurementFlag u0 = new MeasurementFlag("");
    public static final MeasurementFlag M = new MeasurementFlag("");
    public static final MeasurementFlag T = new MeasurementFlag(0L);
    public static final MeasurementFlag U = new MeasurementFlag(0L);
    public static final MeasurementFlag L = new MeasurementFlag(0L);
}
