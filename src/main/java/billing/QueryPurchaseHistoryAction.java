/*
 * Deferred step that hands a SKU type and a HistoryListener to the billing client in a
 * BillingCall. Unlike QuerySkuDetailsAction, it passes skuType on without checking it.
 */
package billing;

import billingcore.BillingCall;
import billingcore.BillingOutcome;
import billingcore.BillingOutcomes;
import billingcore.HistoryListener;
import billingcore.QueryTimeout;

import app.util.core.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class QueryPurchaseHistoryAction extends Lambda implements Function0 {

    public final HistoryListener listener;

    public final BillingManager manager;

    public final String skuType;

    @Override
    public final Object invoke() {
        com.android.billingclient.api.a_2 client = manager.billingClient;
        String skuType = this.skuType;
        HistoryListener listener = this.listener;
        com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
        BillingOutcome outcome;
        // When b() is false, the listener gets NOT_READY with a null list and nothing is
        // submitted.
        if (!clientImpl.b()) {
            outcome = BillingOutcomes.NOT_READY;
            listener.onHistory(outcome, null);
        } else if (clientImpl.f(new BillingCall(clientImpl, skuType, listener), 30000L, new QueryTimeout(listener), clientImpl.c()) == null) {
            outcome = clientImpl.e();
            listener.onHistory(outcome, null);
        }
        return Unit.INSTANCE;
    }

    public QueryPurchaseHistoryAction(BillingManager manager, String skuType, HistoryListener listener) {
        super(0);
        this.manager = manager;
        this.skuType = skuType;
        this.listener = listener;
    }
}
