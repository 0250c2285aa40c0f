// Stand-in for the Mobile Ads SDK's interstitial implementation (never created: no ad fills).
package com.google.android.gms.internal.ads;

import app.adloading.AdObject;

public abstract class gp extends AdObject {
}
