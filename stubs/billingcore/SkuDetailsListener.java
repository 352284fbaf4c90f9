// Stand-in for Play Billing's SkuDetailsResponseListener under a readable name.
package billingcore;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsListener {
    void onSkuDetails(BillingOutcome billingResult, List<SkuDetails> details);
}
