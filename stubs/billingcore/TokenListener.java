// Stand-in for Play Billing's ConsumeResponseListener under a readable name.
package billingcore;

public interface TokenListener {
    void onTokenOutcome(BillingOutcome billingResult, String purchaseToken);
}
