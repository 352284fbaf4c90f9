// Stand-in for Play Billing's queryPurchasesAsync Callable: the stand-in store owns nothing, so the answer is an empty list.
package com.android.billingclient.api;

import billingcore.BillingOutcomes;

import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class c_2 implements Callable<Void> {
    private final b_2 client;
    private final PurchasesResponseListener listener;

    public c_2(b_2 client, String skuType, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.c().post(() -> listener.onPurchasesUpdated(BillingOutcomes.OK, new ArrayList()));
        return null;
    }
}
