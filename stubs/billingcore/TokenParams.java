// Stand-in for Play Billing's AcknowledgePurchaseParams under a readable name.
package billingcore;

public final class TokenParams {
    public String purchaseToken;
}
