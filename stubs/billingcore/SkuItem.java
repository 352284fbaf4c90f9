// Stand-in for Play Billing's internal SKU request entry under a readable name.
package billingcore;

public final class SkuItem {
    public final String sku;

    public SkuItem(String sku) {
        this.sku = sku;
    }
}
