// Stand-in for the Mobile Ads SDK's remote completion callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface bp {
    void p2(List list) throws RemoteException;
}
