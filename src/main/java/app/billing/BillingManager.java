/*
 * Builds a Play Billing client, starts its setup with an inventory task as the follow-up, and
 * turns the purchases it returns into a stored premium flag. Query results reach processPurchases
 * through handleQueryResult, and the manager itself is handed to the client as its purchase-update
 * listener. Purchases that are not pending and pass signature verification are acknowledged if
 * needed and collected in verifiedPurchases. The collected list is then scanned for one product
 * identifier. A match stores an encrypted marker in shared preferences when the state flag is
 * still false, sets that flag and posts a notification to the main thread.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.activity.j_2;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.manager.u_2;
import com.medio.myutilities.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.BaseFragmentActivity;
import app.cache.BillingListener;

import n3.e;
import n3.t_2;

import org.json.JSONArray;
import org.json.JSONObject;

import w7.f_2;

public final class BillingManager{
    /**
     * Read by the step-0 InventoryTask: when true, the query step runs at once instead of waiting
     * on another G call.
     */
    public boolean ready;
    /**
     * Purchases accepted by processPurchases. InventoryTask clears this only at the start of a
     * query round, so accepted in-app and subscription purchases from one round accumulate here
     * together.
     */
    public final ArrayList verifiedPurchases;
    public int lastStatus;
    public final BaseFragmentActivity activity;
    public final BillingListener listener;
    /**
     * InventoryTask returns early and handleQueryResult drops results whenever this is null.
     */
    public n3.b_2 billingClient;

    /**
     * Configures and builds the client, then passes a step-0 InventoryTask to G, so the inventory
     * query starts only through that call.
     */
    public BillingManager( final BaseFragmentActivity activity, final BillingListener listener) {
        this.verifiedPurchases = new ArrayList();
        this.lastStatus = -1;
        Log.d("BillingManager", "Creating Billing client.");
        this.activity = activity;
        this.listener = listener;
        // This becomes builder.a, the value the error message below ties to pending purchases for
        // one-time products.
        final f_2 pendingParams = new f_2(21);
        final n3.a_2 builder = new n3.a_2(activity);
        builder.c = this;
        builder.a = pendingParams;
        builder.d = true;
        if (builder.c == null) {
            p0.b_2.k("Please provide a valid listener for purchases updates.");
            throw null;
        }
        if (builder.a == null) {
            p0.b_2.k("Pending purchases for one-time products must be supported.");
            throw null;
        }
        builder.a.getClass();
        final BillingManager updatesListener = builder.c;
        final f_2 a = builder.a;
        n3.b_2 billingClient;
        // builder.c was set to this and checked just above, so the first branch is the one taken;
        // builder.a() then picks between the t_2 and b_2 client classes.
        if (updatesListener != null) {
            final BillingManager updatesListener2 = builder.c;
            if (builder.a()) {
                billingClient = new t_2(a, activity, updatesListener2, builder);
            } else {
                billingClient = new n3.b_2(a, activity, updatesListener2, builder);
            }
        } else if (builder.a()) {
            billingClient = new t_2(a, activity, builder);
        } else {
            billingClient = new n3.b_2(a, activity, builder);
        }
        this.billingClient = billingClient;
        Log.d("BillingManager", "Starting setup.");
        final InventoryTask inventoryTask = new InventoryTask(this, 0);
        this.billingClient.G(new tasks.TaskRunnable(this, 23, inventoryTask));
    }

    /**
     * Forwards the list to processPurchases only when the client still exists and the response
     * code is 0; otherwise it logs the code and drops the list.
     */
    public static void handleQueryResult( final BillingManager billingManager, final e result, final List list) {
        if (billingManager.billingClient != null && result.a == 0) {
            Log.d("BillingManager", "Query inventory was successful.");
            billingManager.processPurchases(result, list);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Billing client was null or result code (");
        sb.append(result.a);
        sb.append(") was bad - quitting");
        Log.w("BillingManager", sb.toString());
    }

    /**
     * Code 1 is logged as a user cancellation and code 0 with a list is processed; any other code,
     * or code 0 with a null list, reaches the warning branch.
     */
    public final void processPurchases( final e result, final List list) {
        final int responseCode = result.a;
        if (responseCode == 1) {
            Log.i("BillingManager", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else if (responseCode == 0 && list != null) {
            final Iterator iterator = list.iterator();
            ArrayList verified;
            // verified is re-read and valid is reset on every pass, so each purchase starts out
            // unverified.
            while (true) {
                boolean hasNext = iterator.hasNext();
                verified = this.verifiedPurchases;
                boolean valid = false;
                if (!hasNext){
                    break;
                }

                final Purchase purchase = (Purchase)iterator.next();
                final JSONObject c = purchase.c;
                final JSONObject c2 = purchase.c;
                // purchaseState 4 marks a pending purchase
                if (c.optInt("purchaseState", 1) != 4) {
                    final String originalJson = purchase.a;
                    final String signature = purchase.b;
                    // If the decoded key still contains the placeholder marker, the method returns
                    // before any purchase is verified or reported to the listener.
                    if (Security.decode("gMTy5N2CF7Z35gCU/nwvESTU48DU1NzyDWN+Soyw8yMdzfaNKvMGOQPBeiklzgloeiUwd7tUZGFd\npLArIAEEkP1Q418pxX6WvnwP5Ua2N/JjNR5Z5yNv6rWZZUh/XG22j2Eh5k6fDJn6EPTgx6BwirYk\nNYgU81Y4uH1isY5C+g9Hf5nxpVVUSAfBRc5a+Qio5FcyGQHXAEEEfQvf89/ybY1cIsk4VDyAXzWE\ngwB9Hvu9BxMN9ypRuQm9Lhj3rkRpuLO605GFv+JNcIjkRCTTYTI4WZWANPSJ3xPasG1s55pU9FRz\nE9opSPBxZcIn6MNyjK59vOSfxLy4TwL/JLVxso9eimtYpkMdkm/So0JwF6dIwOPN+vn9U8DA6kQu\ndKFDLYFJibvUVs3K74Ia3vcBs/Z7dWVqAPwj5RKSosSu9nwxraJhDEAFMOX9/4aKVNoCPTr4/7wx\n8ODcMs5pjWRE5GfAikSAt3BeH0NhO78XnJiBnLUITmFEZ11nIBj30hY+f5noOQa0KxvIDywo0F3E\nbXzbRWUo5S6weZZcooKBFCGE9LD2\n").contains("CONSTRUCT_YOUR")) {
                        j2.c_2.g("Please update your app's public key at: " + "BASE_64_ENCODED_PUBLIC_KEY");
                        return;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The signature is checked over the raw purchase JSON with the decoded
                        // key; an IOException leaves valid false, so the purchase is skipped
                        // below.
                        valid = Security.verifyPurchase(Security.decode("gMTy5N2CF7Z35gCU/nwvESTU48DU1NzyDWN+Soyw8yMdzfaNKvMGOQPBeiklzgloeiUwd7tUZGFd\npLArIAEEkP1Q418pxX6WvnwP5Ua2N/JjNR5Z5yNv6rWZZUh/XG22j2Eh5k6fDJn6EPTgx6BwirYk\nNYgU81Y4uH1isY5C+g9Hf5nxpVVUSAfBRc5a+Qio5FcyGQHXAEEEfQvf89/ybY1cIsk4VDyAXzWE\ngwB9Hvu9BxMN9ypRuQm9Lhj3rkRpuLO605GFv+JNcIjkRCTTYTI4WZWANPSJ3xPasG1s55pU9FRz\nE9opSPBxZcIn6MNyjK59vOSfxLy4TwL/JLVxso9eimtYpkMdkm/So0JwF6dIwOPN+vn9U8DA6kQu\ndKFDLYFJibvUVs3K74Ia3vcBs/Z7dWVqAPwj5RKSosSu9nwxraJhDEAFMOX9/4aKVNoCPTr4/7wx\n8ODcMs5pjWRE5GfAikSAt3BeH0NhO78XnJiBnLUITmFEZ11nIBj30hY+f5noOQa0KxvIDywo0F3E\nbXzbRWUo5S6weZZcooKBFCGE9LD2\n"), originalJson, signature);
                    }
                    catch (IOException ex) {
                        Log.e("BillingManager", "Got an exception trying to validate a purchase: " + ex);
                    }
                    if (valid) {
                        // A missing acknowledged field counts as acknowledged, so only an explicit
                        // false sends an acknowledge request through C.
                        if (!c2.optBoolean("acknowledged", true)) {
                            // Uses the token field and falls back to purchaseToken when it is
                            // absent.
                            final String optString = c2.optString("token", c2.optString("purchaseToken"));
                            if (optString == null) {
                                p0.b_2.k("Purchase token must be set");
                                return;
                            }
                            final ec.a_2 acknowledgeParams = new ec.a_2();
                            acknowledgeParams.a = optString;
                            this.billingClient.C(acknowledgeParams, new q9.c_2(13, purchase));
                        }
                        Log.d("BillingManager", "Got a verified purchase: " + purchase);

                        // continue bypasses the skip log, which is reached only by pending
                        // purchases and those that failed verification.
                        verified.add(purchase);
                        continue;
                    }
                }
                Log.i("BillingManager", "Got a purchase: " + purchase + "; but signature is bad or isn't purchased. Skipping...");
            }
            // Second pass: for each verified purchase, product ids come from the productIds array,
            // or from the single productId field when the array key is absent.
            final BillingListener listener = this.listener;
            final u_2 premiumState = (u_2)listener.state;
            final int size = verified.size();
            int i = 0;
            while (i < size) {
                final Object item = verified.get(i);
                i++;
                final Purchase purchase2 = (Purchase)item;
                final ArrayList productIds = new ArrayList();
                final JSONObject c4 = purchase2.c;
                if (c4.has("productIds")) {
                    final JSONArray optJSONArray2 = c4.optJSONArray("productIds");
                    if (optJSONArray2 != null) {
                        for (int j = 0; j < optJSONArray2.length(); ++j) {
                            productIds.add(optJSONArray2.optString(j));
                        }
                    }
                }
                else if (c4.has("productId")) {
                    productIds.add(c4.optString("productId"));
                }
                final int productCount = productIds.size();
                int k = 0;
                while (k < productCount) {
                    final Object productId = productIds.get(k);
                    k++;
                    // Each id is compared with one decoded identifier; after the first match,
                    // break stops scanning the rest of that purchase's ids.
                    if (((String)productId).equals(Security.decode("cO5cDZONJOQPgoCezJW02l1CmpKdY6G8AjntCLOyUiZktTl8736Ori22Dmn35rxO7i4Dd6k=\n"))) {
                        // The marker is written only while y is false, so once the flag is set,
                        // later matches skip the write.
                        if (!premiumState.y) {
                            final String string = Security.decode("cO5cDZONJOQPgoCezJW02l1CmpKdY6G8AjntCLOyUiZktTl8736Ori22Dmn35rxO7i4Dd6k=\n");
                            final Context context = (BaseFragmentActivity) premiumState.A;
                            final String deviceID = Utilities.getDeviceID(context);
                            String encoded;
                            if (string != null && !string.isEmpty()) {
                                try {
                                    // The identifier is encrypted with a key derived from the
                                    // device ID and Base64-encoded; any exception leaves encoded
                                    // null.
                                    final byte[] bytes = Security.encrypt(Security.deriveKey(deviceID), string.getBytes("UTF-8"));
                                    encoded = new String(Base64.encode(bytes, 0), "UTF-8");
                                }
                                catch (Exception ex2) {
                                    Log.e("IABUtil/Security", "Exception.");
                                    encoded = null;
                                }
                            } else {
                                encoded = null;
                            }
                            // prem_key is written even when encoding failed, with null as its
                            // value.
                            final SharedPreferences.Editor edit = context.getSharedPreferences("ASAPpreferences", 0).edit();
                            edit.putString("prem_key", encoded);
                            edit.apply();
                        }
                        // The flag is set and a notification posted for every matching purchase,
                        // even when y was already true.
                        premiumState.y = true;
                        new Handler(Looper.getMainLooper()).post(new j_2(27, listener));
                        break;
                    }
                }
            }
        }
        else {
            // Reached for codes other than 0 and 1, and for code 0 with a null list.
            Log.w("BillingManager", "onPurchasesUpdated() got unknown resultCode: " + responseCode);
        }
    }
}
