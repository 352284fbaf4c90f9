/*
 * Deferred step that validates a SKU type and a SKU list, wraps each SKU in a SkuItem and submits
 * them in a SkuQueryCall to the billing client, reporting to a SkuDetailsListener. Some bad input
 * throws and some is reported as an outcome, depending on where it fails in the order of checks.
 */
package billing;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import billingcore.BillingOutcome;
import billingcore.BillingOutcomes;
import billingcore.QueryTimeout;
import billingcore.SkuDetailsListener;
import billingcore.SkuItem;
import billingcore.SkuQueryCall;

import app.util.core.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

public final class QuerySkuDetailsAction extends Lambda implements Function0 {

    public final SkuDetailsListener listener;

    public final BillingManager manager;

    public final String skuType;

    public final List<String> skus;

    @Override
    public final Object invoke() {
        com.android.billingclient.api.a_2 client = manager.billingClient;
        List<String> skus = this.skus;
        // The caller's list is copied when invoke runs, so later changes to it don't affect the
        // items submitted.
        ArrayList<String> skuList = new ArrayList<>(skus);
        String skuType = this.skuType;
        // A null type throws even when b() is false, while an empty type is reported as
        // INVALID_SKU_TYPE further down.
        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        SkuDetailsListener listener = this.listener;
        com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
        BillingOutcome outcome;
        if (!clientImpl.b()) {
            outcome = BillingOutcomes.NOT_READY;
            listener.onSkuDetails(outcome, null);
        } else if (TextUtils.isEmpty(skuType)) {
            Logger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
            outcome = BillingOutcomes.INVALID_SKU_TYPE;
            listener.onSkuDetails(outcome, null);
        } else {
            ArrayList items = new ArrayList<>();
            for (String sku : skuList) {
                // Empty SKUs throw only after the b() and type checks pass. For ["a", ""], the
                // item for "a" is built, then the exception stops invoke before anything is
                // submitted.
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                items.add(new SkuItem(sku));
            }
            // An empty SKU list still reaches f(...) with no items; a null return reports e()'s
            // outcome with a null list.
            if (clientImpl.f(new SkuQueryCall(clientImpl, skuType, items, listener), 30000L, new QueryTimeout(listener), clientImpl.c()) == null) {
                outcome = clientImpl.e();
                listener.onSkuDetails(outcome, null);
            }
        }
        return Unit.INSTANCE;
    }

    public QuerySkuDetailsAction(BillingManager manager, List<String> skus, String skuType, SkuDetailsListener listener) {
        super(0);
        this.manager = manager;
        this.skus = skus;
        this.skuType = skuType;
        this.listener = listener;
    }
}
