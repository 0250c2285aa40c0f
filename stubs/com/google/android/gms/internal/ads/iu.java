// Stand-in for the Mobile Ads SDK's remote failure callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface iu {
    void u(int errorCode) throws RemoteException;
}
