// Stand-in for Play Billing's proxy activity: U receives the external-offer dialog's result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver U;
}
