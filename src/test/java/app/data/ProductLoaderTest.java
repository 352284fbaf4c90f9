/*
 * Tests ProductLoader in two roles. As a SKU details listener, it appends details to a product
 * list and reports the whole list, or reports the error message on failure. Built from an
 * EventScheduler and a transport context, its execute loads that context's pending event batch.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import billing.BillingManager;
import billingcore.BillingOutcome;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import scheduling.EventScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProductLoaderTest {

    @Test
    public void addsDetailsToProductsOrReportsError() {
        List<Object> reported = new ArrayList<>();
        BillingManager.SkuDetailsCallback callback = new BillingManager.SkuDetailsCallback() {
            @Override
            public void onSkuDetails(List<? extends SkuDetails> detailsList) {
                reported.add(new ArrayList<>(detailsList));
            }

            @Override
            public void onError(BillingManager.ErrorInfo error) {
                reported.add(error.message);
            }
        };
        // All three loaders share this list, which already holds one entry.
        List<Object> products = new ArrayList<>(Collections.singletonList("earlier"));

        // Code 0 is success, so "new" is appended after "earlier" and the list is reported.
        new ProductLoader(products, callback).onSkuDetails(new BillingOutcome(0, ""), Collections.singletonList("new"));
        // A null details list adds nothing. The same two-item list is reported again.
        new ProductLoader(products, callback).onSkuDetails(new BillingOutcome(0, ""), null);
        // Code 3 is a failure, so only its message reaches onError.
        new ProductLoader(products, callback).onSkuDetails(new BillingOutcome(3, "unavailable"), null);

        List<String> both = Arrays.asList("earlier", "new");
        assertEquals(Arrays.asList(both, both, "unavailable"), reported);
    }

    @Test
    public void executeLoadsTheSchedulersPendingBatch() {
        EventScheduler scheduler = new EventScheduler(DeferredActionTest.store(200));

        // The seeded store holds two pending events for CONTEXT, and a batch size of 200 returns
        // both.
        assertEquals(2, ((List<?>) new ProductLoader(scheduler, DeferredActionTest.CONTEXT).execute()).size());
    }
}
