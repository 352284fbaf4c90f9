// Stand-in for Play Billing's consume timeout Runnable: reports a timeout for the token.
package billingcore;

import adapters.TokenListenerAdapter;

public final class TokenTimeout implements Runnable {
    private final TokenListenerAdapter adapter;
    private final TokenRequest request;

    public TokenTimeout(TokenListenerAdapter adapter, TokenRequest request) {
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public void run() {
        adapter.onTokenOutcome(BillingOutcomes.SERVICE_TIMEOUT, request.purchaseToken);
    }
}
