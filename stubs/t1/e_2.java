// Stand-in for Play Billing's BillingResult (shrunk name): a is the response code.
package t1;

public class e_2 {
    public final int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }
}
