// Stand-in for Play Billing's internal BillingResults constants under a readable name.
package billingcore;

public final class BillingOutcomes {
    public static final BillingOutcome OK = new BillingOutcome(0, "");
    public static final BillingOutcome NOT_READY = new BillingOutcome(-1, "Service connection is disconnected.");
    public static final BillingOutcome SERVICE_TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
    public static final BillingOutcome NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support acknowledge purchase.");
    public static final BillingOutcome BILLING_UNAVAILABLE = new BillingOutcome(3, "Billing service unavailable on device.");
    public static final BillingOutcome INVALID_TOKEN = new BillingOutcome(5, "Invalid purchase token.");
    public static final BillingOutcome INVALID_SKU_TYPE = new BillingOutcome(5, "SKU type is not valid.");
    public static final BillingOutcome ITEM_NOT_OWNED = new BillingOutcome(8, "Item is not owned by the user.");
}
