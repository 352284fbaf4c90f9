/*
 * Deferred step that posts a LaunchFlowRunnable, built from the manager, the activity and the SKU
 * details, to the activity's UI thread.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import adapters.LaunchFlowRunnable;

import app.util.core.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LaunchPurchaseFlowAction extends Lambda implements Function0 {

    public final Activity activity;

    public final BillingManager manager;
    public final SkuDetails details;

    @Override
    public final Object invoke() {
        // invoke returns right after posting, so the runnable runs later on the UI thread,
        // whatever thread called invoke.
        activity.runOnUiThread(new LaunchFlowRunnable(manager, activity, details));
        return Unit.INSTANCE;
    }

    public LaunchPurchaseFlowAction(Activity activity, BillingManager manager, SkuDetails details) {
        super(0);
        this.activity = activity;
        this.manager = manager;
        this.details = details;
    }
}
