/*
 * Runs once the store has priced the product: it labels the buy button with the price, enables it
 * and attaches a click that starts the purchase flow through the activity's manager with these
 * details.
 */
package tasks;

import android.view.View;

import app.extension.view.ViewExtensionsKt;

import billing.LaunchPurchaseFlowAction;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.settings.premium.PremiumIntroActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the product's price on the buy button and lets it start the purchase.
 */
public final class SkuDetailsTask implements Runnable {
    public final PremiumIntroActivity activity;
    public final SkuDetails details;

    @Override
    public void run() {
        // It touches views, so it has to run on the main thread.
        MaterialTextView btnBuy = activity.findViewById(R.id.btnBuy);
        btnBuy.setText(activity.getString(R.string.premium_buy, details.getPrice()));
        // Until this runs the button stays disabled as set in initViews, so no purchase can start
        // without details.
        btnBuy.setEnabled(true);
        ViewExtensionsKt.setOnClick(btnBuy, new BuyClick());
    }

    private final class BuyClick extends Lambda<Unit> implements Function1<View, Unit> {
        BuyClick() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            new LaunchPurchaseFlowAction(activity, activity.manager, details).invoke();
            return Unit.INSTANCE;
        }
    }

    public SkuDetailsTask(PremiumIntroActivity activity, SkuDetails details) {
        this.activity = activity;
        this.details = details;
    }
}
