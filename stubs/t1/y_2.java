// Stand-in for Play Billing's queryPurchasesAsync timeout Runnable: reports a timeout with no purchases.
package t1;

import java.util.ArrayList;

import billingcore.BillingOutcomes;
import com.android.billingclient.api.PurchasesResponseListener;

public final class y_2 implements Runnable {
    private final PurchasesResponseListener listener;

    public y_2(PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchasesUpdated(BillingOutcomes.SERVICE_TIMEOUT, new ArrayList());
    }
}
