package billing;

import billingcore.BillingOutcome;
import billingcore.OutcomeListener;

import app.util.checks.NullChecks;

public final class NoOpBillingListener implements OutcomeListener {

    public static final NoOpBillingListener INSTANCE = new NoOpBillingListener();

    @Override
    public final void onOutcome(BillingOutcome billingResult) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
    }
}
