// Stand-in for Play Billing's SkuDetails: the parsed product JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String getPrice() {
        return json.optString("price");
    }
}
