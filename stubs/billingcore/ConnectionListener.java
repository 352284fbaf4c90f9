// Stand-in for Play Billing's BillingClientStateListener under a readable name.
package billingcore;

public interface ConnectionListener {
    void onSetupFinished(BillingOutcome billingResult);

    void onDisconnected();
}
