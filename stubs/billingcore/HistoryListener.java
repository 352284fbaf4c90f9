// Stand-in for Play Billing's PurchaseHistoryResponseListener under a readable name.
package billingcore;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface HistoryListener {
    void onHistory(BillingOutcome billingResult, List<PurchaseHistoryRecord> records);
}
