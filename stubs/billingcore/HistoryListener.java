// Stand-in for Play Billing PurchaseHistoryResponseListener.
package billingcore;

import java.util.List;

public interface HistoryListener {
    void onHistory(BillingOutcome outcome, List list);
}
