// Stand-in for the Mobile Ads SDK's remote ad-load listener.
package adclient;

import android.os.RemoteException;

public interface LoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
