// Stand-in for Play Billing's AcknowledgePurchaseResponseListener under a readable name.
package billingcore;

public interface OutcomeListener {
    void onOutcome(BillingOutcome billingResult);
}
