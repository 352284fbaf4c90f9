/*
 * Ignores every token outcome; the shared INSTANCE serves all callers.
 */
package listeners;

import billingcore.BillingOutcome;
import billingcore.TokenListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTokenListener implements TokenListener {

    public static final NoOpTokenListener INSTANCE = new NoOpTokenListener();

    @Override
    public final void onTokenOutcome(BillingOutcome billingResult, String purchaseToken) {
        // Only a null billingResult fails, through the Kotlin null check's exception;
        // purchaseToken may be null.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }
}
