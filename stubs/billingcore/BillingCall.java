// Stand-in for Play Billing's consume, acknowledge and purchase-history Callables: each asks the stand-in store and posts the answer to the client's UI handler.
package billingcore;

import adapters.OutcomeListenerAdapter;
import adapters.TokenListenerAdapter;

import com.android.billingclient.api.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BillingCall implements Callable<Void> {
    private final b_2 client;
    private final Runnable answer;

    public BillingCall(b_2 client, TokenRequest request, TokenListenerAdapter adapter) {
        this.client = client;
        this.answer = () -> adapter.onTokenOutcome(client.consume(request.purchaseToken), request.purchaseToken);
    }

    public BillingCall(b_2 client, TokenParams params, OutcomeListenerAdapter adapter) {
        this.client = client;
        this.answer = () -> adapter.onOutcome(client.acknowledge(params.purchaseToken));
    }

    public BillingCall(b_2 client, String skuType, HistoryListener listener) {
        this.client = client;
        this.answer = () -> listener.onHistory(BillingOutcomes.OK, new ArrayList<>(b_2.history));
    }

    @Override
    public Void call() {
        client.c().post(answer);
        return null;
    }
}
