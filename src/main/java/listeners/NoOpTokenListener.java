package listeners;

import billingcore.BillingOutcome;
import billingcore.TokenListener;

import app.util.checks.NullChecks;

public final class NoOpTokenListener implements TokenListener {

    public static final NoOpTokenListener INSTANCE = new NoOpTokenListener();

    @Override
    public final void onTokenOutcome(BillingOutcome billingResult, String purchaseToken) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
    }
}
