// Stand-in for Glide's byte-array pool that image header readers borrow buffers from.
package com.google.android.gms.internal.ads;

public interface ig0 {
}
