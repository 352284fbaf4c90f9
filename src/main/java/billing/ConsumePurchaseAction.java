/*
 * Deferred step that, when invoked, submits a purchase token as TokenParams to the billing client
 * and reports through an OutcomeListenerAdapter around the supplied listener. The checks run in a
 * fixed order, the first failing one wins, and at most one outcome is reported from invoke itself.
 */
package billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import adapters.OutcomeListenerAdapter;

import billingcore.BillingCall;
import billingcore.BillingOutcome;
import billingcore.BillingOutcomes;
import billingcore.OutcomeListener;
import billingcore.OutcomeTimeout;
import billingcore.TokenParams;

import app.util.core.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

public final class ConsumePurchaseAction extends Lambda implements Function0 {

    public final OutcomeListener listener;

    public final BillingManager manager;

    public final Purchase purchase;

    @Override
    public final Object invoke() {
        com.android.billingclient.api.a_2 client = manager.billingClient;
        String token = purchase.a();
        // Null throws before any check below; an empty but non-null token instead reaches the
        // INVALID_TOKEN branch.
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        TokenParams params = new TokenParams();
        params.purchaseToken = token;
        OutcomeListener listener = this.listener;
        OutcomeListenerAdapter adapter = new OutcomeListenerAdapter(listener);
        com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
        BillingOutcome outcome;
        if (!clientImpl.b()) {
            outcome = BillingOutcomes.NOT_READY;
            adapter.onOutcome(outcome);
        } else if (TextUtils.isEmpty(params.purchaseToken)) {
            Logger.warn("BillingClient", "Please provide a valid purchase token.");
            outcome = BillingOutcomes.INVALID_TOKEN;
            adapter.onOutcome(outcome);
        } else if (!clientImpl.k) {
            outcome = BillingOutcomes.NOT_SUPPORTED;
            adapter.onOutcome(outcome);
        } else if (clientImpl.f(new BillingCall(clientImpl, params, adapter), 30000L, new OutcomeTimeout(adapter), clientImpl.c()) == null) {
            outcome = clientImpl.e();
            adapter.onOutcome(outcome);
        }
        return Unit.INSTANCE;
    }

    public ConsumePurchaseAction(BillingManager manager, Purchase purchase, OutcomeListener listener) {
        super(0);
        this.manager = manager;
        this.purchase = purchase;
        this.listener = listener;
    }
}
