// Stand-in for Play Billing's PurchaseHistoryRecord: the parsed record JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    private final JSONObject json;

    /**
     * The signature is dropped here, while Play Billing's record keeps it for getSignature.
     */
    public PurchaseHistoryRecord(String json, String signature) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }
}
