// Stand-in for Play Billing's internal BillingResults constants (shrunk names).
package t1;

import billingcore.BillingOutcomes;

public final class s_2 {
    public static final e_2 m = BillingOutcomes.NOT_READY;
    public static final e_2 f = BillingOutcomes.INVALID_SKU_TYPE;
}
