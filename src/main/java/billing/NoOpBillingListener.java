/*
 * Shared stateless listener that rejects a null outcome and otherwise discards it; BillingManager
 * passes it to every ConsumePurchaseAction it creates.
 */
package billing;

import billingcore.BillingOutcome;
import billingcore.OutcomeListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpBillingListener implements OutcomeListener {

    public static final NoOpBillingListener INSTANCE = new NoOpBillingListener();

    @Override
    public final void onOutcome(BillingOutcome billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }
}
