/*
 * Runnable that starts the purchase flow for one product: run passes the held activity and product
 * details to the manager's billing client. All three values are fixed when it is constructed.
 */
package adapters;

import android.app.Activity;

import billing.BillingManager;

import com.android.billingclient.api.SkuDetails;

/**
 * Opens the store's purchase flow for the product; the outcome reaches BillingManager.
 */
public final class LaunchFlowRunnable implements Runnable {
    public final BillingManager manager;
    public final Activity activity;
    public final SkuDetails details;

    @Override
    public void run() {
        // Whatever launchBillingFlow returns is dropped here.
        manager.billingClient.launchBillingFlow(activity, details);
    }

    public LaunchFlowRunnable(BillingManager manager, Activity activity, SkuDetails details) {
        this.manager = manager;
        this.activity = activity;
        this.details = details;
    }
}
