// Stand-in for Play Billing's BillingResult under a readable name: code and debug message.
package billingcore;

public class BillingOutcome extends t1.e_2 {
    public final int code;
    public final String debugMessage;

    public BillingOutcome(int code, String debugMessage) {
        super(code);
        this.code = code;
        this.debugMessage = debugMessage;
    }
}
