/*
 * Deferred step that, when invoked, sends a purchase token to the billing client as a
 * TokenRequest, with the caller's TokenListener wrapped in a TokenListenerAdapter. BillingManager
 * builds one for each purchase whose first product id is "some_consumable" and runs it from a
 * CompletionListener.
 */
package billing;

import com.android.billingclient.api.Purchase;

import adapters.TokenListenerAdapter;

import billingcore.BillingCall;
import billingcore.BillingOutcome;
import billingcore.BillingOutcomes;
import billingcore.TokenListener;
import billingcore.TokenRequest;
import billingcore.TokenTimeout;

import app.util.core.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AcknowledgePurchaseAction extends Lambda implements Function0 {

    public final TokenListener listener;

    public final BillingManager manager;

    public final Purchase purchase;

    @Override
    public final Object invoke() {
        com.android.billingclient.api.a_2 client = manager.billingClient;
        String token = purchase.a();
        // A null token throws inside invoke before the client is consulted, so the listener never
        // hears about it.
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        TokenRequest request = new TokenRequest();
        request.purchaseToken = token;
        TokenListener listener = this.listener;
        TokenListenerAdapter adapter = new TokenListenerAdapter(listener);
        com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
        BillingOutcome outcome;
        // When b() is false, NOT_READY goes to the adapter with the token and nothing is
        // submitted.
        if (!clientImpl.b()) {
            outcome = BillingOutcomes.NOT_READY;
            adapter.onTokenOutcome(outcome, request.purchaseToken);
        } else if (clientImpl.f(new BillingCall(clientImpl, request, adapter), 30000L, new TokenTimeout(adapter, request), clientImpl.c()) == null) {
            outcome = clientImpl.e();
            adapter.onTokenOutcome(outcome, request.purchaseToken);
        }
        return Unit.INSTANCE;
    }

    public AcknowledgePurchaseAction(BillingManager manager, Purchase purchase, TokenListener listener) {
        super(0);
        this.manager = manager;
        this.purchase = purchase;
        this.listener = listener;
    }
}
