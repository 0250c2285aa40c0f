// Stand-in for the Mobile Ads SDK's settings client: keeps the listener; initialize() completes
// at once and tells the registered listener.
package l5;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.rd0;

public class g1_2 {
    public rd0 listener;

    public void f3(rd0 listener) throws RemoteException {
        this.listener = listener;
    }

    public void d3(lq adapterCreator) throws RemoteException {
    }

    public void k2(zzfv requestConfiguration) throws RemoteException {
    }

    public void initialize() {
        if (listener != null) {
            listener.a();
        }
    }
}
