// Stand-in for the ads SDK's ByteString: wraps protobuf-java's.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

public final class gl1 {
    public final ByteString bytes;

    public gl1(ByteString bytes) {
        this.bytes = bytes;
    }
}
