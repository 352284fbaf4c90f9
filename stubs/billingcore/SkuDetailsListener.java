// Stand-in for Play Billing SkuDetailsResponseListener.
package billingcore;

import java.util.List;

public interface SkuDetailsListener {
    void onSkuDetails(BillingOutcome outcome, List list);
}
