package app.data;

import billing.BillingManager;
import billingcore.BillingOutcome;
import billingcore.SkuDetailsListener;
import kotlin.jvm.internal.Intrinsics;
import scheduling.EventScheduler;
import sync.Guard;

import java.util.List;

import kotlin.collections.EmptyList;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Collects product details for a listener, or loads the pending events of a transport context,
 * depending on the constructor used.
 */
public final class ProductLoader implements Guard.Section, SkuDetailsListener {

    /**
     * Holds the product list or the scheduler, depending on the constructor. argument holds the
     * callback or the transport context.
     */
    public final Object target;
    public final Object argument;

    /**
     * Received details are appended to this list by addAll, and the listener gets this same list.
     */
    public ProductLoader(List list, BillingManager.SkuDetailsCallback skuDetailsCallback) {
        this.target = list;
        this.argument = skuDetailsCallback;
    }

    public ProductLoader(EventScheduler scheduler, TransportContext transportContext) {
        this.target = scheduler;
        this.argument = transportContext;
    }

    // Adds the received details to the products and reports them, or reports the error.
    @Override
    public void onSkuDetails(BillingOutcome outcome, List list) {
        List products = (List) this.target;
        BillingManager.SkuDetailsCallback listener = (BillingManager.SkuDetailsCallback) this.argument;
        // Requires the product-list constructor; with the scheduler one the casts above throw
        // ClassCastException.
        Intrinsics.checkNotNullParameter(products, "$products");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        int responseCode = outcome.code;
        // Code 0 is success. Any other code goes to onError with the debug message, which must not
        // be null.
        if (responseCode == 0) {
            // A null details list adds nothing, yet the listener is still called.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            products.addAll(list);
            listener.onSkuDetails(products);
            return;
        }
        String debugMessage = outcome.debugMessage;
        Intrinsics.checkNotNullExpressionValue(debugMessage, "inAppResult.debugMessage");
        listener.onError(new BillingManager.ErrorInfo(responseCode, debugMessage));
    }

    // Loads the pending events for the transport context.
    @Override
    public Object execute() {
        // Requires the scheduler constructor; with the product-list one this cast throws
        // ClassCastException.
        EventScheduler scheduler = (EventScheduler) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        return scheduler.eventStore.loadBatch(transportContext);
    }
}
