/*
 * Forwards SKU query results to the premium intro screen on its UI thread: the first details entry
 * is posted in a SkuDetailsTask, and every error is posted in a SkuErrorRunnable.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import ha.thanh.pfm.feature.settings.premium.PremiumIntroActivity;

import java.util.List;

import adapters.SkuErrorRunnable;

import kotlin.collections.CollectionsKt;

import tasks.SkuDetailsTask;

public final class SkuDetailsCallbackHandler implements BillingManager.SkuDetailsCallback {

    public final PremiumIntroActivity activity;

    @Override
    public void onSkuDetails(List<? extends SkuDetails> detailsList) {
        SkuDetails details = (SkuDetails) CollectionsKt.firstOrNull((List) detailsList);
        // An empty list posts nothing, so the screen stays as it was.
        if (details != null) {
            PremiumIntroActivity currentActivity = this.activity;

            currentActivity.runOnUiThread(new SkuDetailsTask(currentActivity, details));
        }
    }

    @Override
    public void onError(BillingManager.ErrorInfo error) {
        PremiumIntroActivity currentActivity = this.activity;

        // Every error is posted, whatever its message.
        currentActivity.runOnUiThread(new SkuErrorRunnable(currentActivity, error));
    }

    public SkuDetailsCallbackHandler(PremiumIntroActivity activity) {
        this.activity = activity;
    }
}
