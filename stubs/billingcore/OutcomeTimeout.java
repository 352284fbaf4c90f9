// Stand-in for Play Billing's acknowledge timeout Runnable: reports a timeout.
package billingcore;

import adapters.OutcomeListenerAdapter;

public final class OutcomeTimeout implements Runnable {
    private final OutcomeListenerAdapter adapter;

    public OutcomeTimeout(OutcomeListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.onOutcome(BillingOutcomes.SERVICE_TIMEOUT);
    }
}
