// Stand-in for Play Billing's Purchase: original JSON a, signature b, parsed JSON c (none is ever made).
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {
    public String a;
    public String b;
    public JSONObject c;
}
