// Stand-in for Play Billing's querySkuDetailsAsync Callable: the stand-in store sells nothing, so the answer is an empty list.
package billingcore;

import com.android.billingclient.api.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkuQueryCall implements Callable<Void> {
    private final b_2 client;
    private final SkuDetailsListener listener;

    public SkuQueryCall(b_2 client, String skuType, List<SkuItem> items, SkuDetailsListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.c().post(() -> listener.onSkuDetails(BillingOutcomes.OK, new ArrayList<>()));
        return null;
    }
}
