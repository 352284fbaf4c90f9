/*
 * Restores premium status from purchase history. If at least one record arrives, it sets the
 * premium preference and shows an info dialog, passing a NavigateToMainAction as one of its
 * arguments. Empty history and errors change nothing.
 */
package billing;

import com.android.billingclient.api.PurchaseHistoryRecord;

import app.dialog.InfoDialogFragment;

import ha.thanh.pfm.R;
import ha.thanh.pfm.base.AppPref;
import ha.thanh.pfm.feature.settings.premium.PremiumIntroActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.base.EncodedPreference;

public final class PurchaseHistoryHandler implements BillingManager.PurchaseHistoryCallback {

    public final PremiumIntroActivity activity;

    @Override
    public void onHistoryRecords(List<? extends PurchaseHistoryRecord> history) {
        PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) CollectionsKt.firstOrNull((List) history);
        if (purchaseHistoryRecord != null) {
            PremiumIntroActivity currentActivity = this.activity;
            // The preference is written before the dialog is shown, so premium status is stored
            // whether or not the dialog's action ever runs.
            EncodedPreference.DefaultImpls.setValue(AppPref.IS_PREMIUM, Boolean.TRUE);
            String title = currentActivity.getString(R.string.premium_done_title);
            String message = currentActivity.getString(R.string.premium_restored_message);
            InfoDialogFragment dialog = InfoDialogFragment.Companion.newInstance(InfoDialogFragment.Companion, title, message, null, new NavigateToMainAction(currentActivity), 4);

            dialog.show(currentActivity.getSupportFragmentManager(), null);
        }
    }

    /**
     * Errors are dropped, and the screen stays as it was.
     */
    @Override
    public void onError(BillingManager.ErrorInfo error) {
    }

    public PurchaseHistoryHandler(PremiumIntroActivity activity) {
        this.activity = activity;
    }
}
