// Stand-in for the datastore protobuf's reader adapter that an ll1 may be paired with (ll1.c).
package androidx.datastore.preferences.protobuf;

public final class l_2 {
}
