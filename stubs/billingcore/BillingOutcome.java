// Stand-in for Play Billing BillingResult: a response code (0 is OK) and its debug message.
package billingcore;

public final class BillingOutcome {
    public final int code;
    public final String debugMessage;

    public BillingOutcome(int code, String debugMessage) {
        this.code = code;
        this.debugMessage = debugMessage;
    }
}
