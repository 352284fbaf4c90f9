// Stand-in for Play Billing's PurchasesUpdatedListener under a readable name.
package billingcore;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingOutcome billingResult, List<Purchase> purchases);
}
