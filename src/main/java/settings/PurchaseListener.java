/*
 * Receives the purchase query result for SettingFragment through one shared instance; when the
 * result's field a is 0, it takes the first purchase in the list, or null if the list is empty.
 */
package settings;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PurchaseListener implements com.android.billingclient.api.PurchasesResponseListener {
    /**
     * The single instance that SettingFragment passes to every query branch.
     */
    public static final PurchaseListener INSTANCE = new PurchaseListener();

    public final void onPurchasesUpdated(t1.e_2 result, List list) {
        int i = SettingFragment.INITIAL_CODE;
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(list, "list");
        if (result.a == 0) {
            Purchase purchase = (Purchase) CollectionsKt.firstOrNull(list);
        }
    }
}
