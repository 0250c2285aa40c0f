// Stand-in for the Mobile Ads SDK's settings client: keeps what it is given; initialize() completes
// at once and tells the registered listener.
package l5;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.rd0;

public class g1_2 {
    public rd0 listener;
    public lq adapterCreator;
    public zzfv requestConfiguration;

    public void f3(rd0 listener) throws RemoteException {
        this.listener = listener;
    }

    public void d3(lq adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void k2(zzfv requestConfiguration) throws RemoteException {
        this.requestConfiguration = requestConfiguration;
    }

    public void initialize() {
        if (listener != null) {
            listener.a();
        }
    }
}
