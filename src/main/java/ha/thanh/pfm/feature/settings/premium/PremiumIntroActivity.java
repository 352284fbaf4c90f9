/*
 * Drives the premium offer screen: initViews disables the buy button and sends a store query for
 * the single in-app product "premium", and the answer goes to a SkuDetailsCallbackHandler built
 * with this activity. The restore button sends an in-app purchase history query to a
 * PurchaseHistoryHandler instead. Both queries go through the same manager, so injectDependencies
 * must have run before initViews and before any restore tap.
 */
package ha.thanh.pfm.feature.settings.premium;

import android.view.View;

import app.base.BaseActivity;

import app.data.DeferredAction;
import app.data.ProductLoader;

import app.extension.view.ViewExtensionsKt;

import billing.BillingManager;
import billing.CompletionListener;
import billing.PurchaseHistoryHandler;
import billing.QueryPurchaseHistoryAction;
import billing.QuerySkuDetailsAction;
import billing.SkuDetailsCallbackHandler;

import ha.thanh.pfm.R;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Offers the premium purchase once the store has priced it, and restores an earlier purchase.
 */
public final class PremiumIntroActivity extends BaseActivity {

    /**
     * Public so SkuDetailsTask can hand it to LaunchPurchaseFlowAction when the buy button is
     * tapped.
     */
    public BillingManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium_intro;
    }

    @Override
    public void injectDependencies() {
        // Built on the application context rather than the activity.
        manager = new BillingManager(getApplicationContext());
    }

    @Override
    public void initViews() {
        // The buy button waits for the price (SkuDetailsTask).
        findViewById(R.id.btnBuy).setEnabled(false);
        manager.billingClient.a(new CompletionListener(new QuerySkuDetailsAction(manager, Collections.singletonList("premium"), "inapp", new ProductLoader(new ArrayList(), new SkuDetailsCallbackHandler(this)))));
    }

    @Override
    public void setupListeners() {
        ViewExtensionsKt.setOnClick(findViewById(R.id.btnRestore), new RestoreClick());
    }

    private final class RestoreClick extends Lambda<Unit> implements Function1<View, Unit> {
        RestoreClick() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            // Each tap builds a fresh action, handler and empty list, so repeated taps each send
            // their own query.
            manager.billingClient.a(new CompletionListener(new QueryPurchaseHistoryAction(manager, "inapp", new DeferredAction(new PurchaseHistoryHandler(PremiumIntroActivity.this), new ArrayList()))));
            return Unit.INSTANCE;
        }
    }
}
