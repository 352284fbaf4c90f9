package billing;

import billingcore.BillingOutcome;
import billingcore.OutcomeListener;

import checks.Checks;

public final class NoOpBillingListener implements OutcomeListener {

    public static final NoOpBillingListener INSTANCE = new NoOpBillingListener();

    @Override
    public final void onOutcome(BillingOutcome billingResult) {
        Checks.checkNotNullParameter(billingResult, "billingResult");
    }
}
