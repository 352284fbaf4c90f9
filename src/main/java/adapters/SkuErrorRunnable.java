/*
 * Runnable that shows the error's message in a short toast over the premium intro screen; the
 * activity and the error are captured when it is constructed.
 */
package adapters;

import android.widget.Toast;

import billing.BillingManager;

import ha.thanh.pfm.feature.settings.premium.PremiumIntroActivity;

/**
 * Tells the user the product could not be loaded.
 */
public final class SkuErrorRunnable implements Runnable {
    public final PremiumIntroActivity activity;
    public final BillingManager.ErrorInfo error;

    @Override
    public void run() {
        // Toast needs a thread with a Looper, so run belongs on the main thread.
        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
    }

    public SkuErrorRunnable(PremiumIntroActivity activity, BillingManager.ErrorInfo error) {
        this.activity = activity;
        this.error = error;
    }
}
