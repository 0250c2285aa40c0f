// Stand-in for the ads SDK's ByteString (made from protobuf-java's; no caller reads its bytes).
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

public final class gl1 {
    public gl1(ByteString bytes) {
    }
}
