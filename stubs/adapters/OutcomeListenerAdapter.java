// Stand-in for Play Billing's internal wrapper that hands an acknowledge answer to its listener.
package adapters;

import billingcore.BillingOutcome;
import billingcore.OutcomeListener;

public final class OutcomeListenerAdapter {
    private final OutcomeListener listener;

    public OutcomeListenerAdapter(OutcomeListener listener) {
        this.listener = listener;
    }

    public void onOutcome(BillingOutcome outcome) {
        listener.onOutcome(outcome);
    }
}
