package billing;

import billingcore.BillingOutcome;
import billingcore.ConnectionListener;

import app.util.checks.NullChecks;

import app.util.core.Unit;

import functions.Action;

public final class CompletionListener implements ConnectionListener {

    public final Action<Unit> continuation;

    public CompletionListener(Action<Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSetupFinished(BillingOutcome billingResult) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        this.continuation.invoke();
    }

    @Override
    public void onDisconnected() {
    }

}
