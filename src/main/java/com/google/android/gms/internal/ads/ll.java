/*
 * Holds three pa values, each created by pa.d from a string key with false.
 */
package com.google.android.gms.internal.ads;

public abstract class ll {
    public static final pa a = pa.d("gad:force_dynamite_loading_enabled", false);
    public static final pa b = pa.d("gad:force_local_loading_enabled", false);
    public static final pa c = pa.d("gads:sdk_csi_write_to_file", false);
}
