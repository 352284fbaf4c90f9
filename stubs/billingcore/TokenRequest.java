// Stand-in for Play Billing's ConsumeParams under a readable name.
package billingcore;

public final class TokenRequest {
    public String purchaseToken;
}
