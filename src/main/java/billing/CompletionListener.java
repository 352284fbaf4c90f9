/*
 * Adapter that runs a stored continuation each time client setup reports finished, whatever the
 * outcome; disconnection does nothing.
 */
package billing;

import billingcore.BillingOutcome;
import billingcore.ConnectionListener;

import kotlin.jvm.internal.Intrinsics;

import app.util.core.Unit;

import kotlin.jvm.functions.Function0;

public final class CompletionListener implements ConnectionListener {

    public final Function0<Unit> continuation;

    public CompletionListener(Function0<Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSetupFinished(BillingOutcome billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The continuation runs even for a failed setup, so the wrapped action has to check the
        // client's state itself.
        this.continuation.invoke();
    }

    @Override
    public void onDisconnected() {
    }

}
