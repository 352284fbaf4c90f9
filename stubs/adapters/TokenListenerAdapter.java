// Stand-in for Play Billing's internal wrapper that hands a consume answer to a ConsumeResponseListener.
package adapters;

import billingcore.BillingOutcome;
import billingcore.TokenListener;

public final class TokenListenerAdapter {
    private final TokenListener listener;

    public TokenListenerAdapter(TokenListener listener) {
        this.listener = listener;
    }

    public void onTokenOutcome(BillingOutcome outcome, String purchaseToken) {
        listener.onTokenOutcome(outcome, purchaseToken);
    }
}
