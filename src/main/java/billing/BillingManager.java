/*
 * Holds the billing client and reacts to purchase updates, acting as the PurchasesListener the
 * client is built with. Each successful update is scanned purchase by purchase: the first product
 * id decides whether an AcknowledgePurchaseAction runs, and otherwise an unacknowledged purchase
 * gets a ConsumePurchaseAction. Either action is wrapped in a CompletionListener and handed to the
 * client's a(...). The actions later read billingClient back from this manager and cast it to b_2.
 */
package billing;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import billingcore.BillingOutcome;
import billingcore.PurchasesListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import listeners.NoOpTokenListener;

public final class BillingManager implements PurchasesListener {

    public final com.android.billingclient.api.a_2 billingClient;

    public BillingManager(Context applicationContext) {
        // This is always a b_2 instance, which the casts in the action classes depend on; this
        // manager is passed in as the listener argument.
        this.billingClient = new com.android.billingclient.api.b_2(null, true, applicationContext, this);
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any non-zero code drops the whole update without touching a single purchase.
        if (billingResult.code == 0) {
            if (purchases == null) {
                return;
            }
            for (Purchase curPurchase : purchases) {
                // a stored state of 4 is skipped, every other state is handled
                if ((curPurchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    List purchasedIds = new ArrayList();
                    // A "productIds" array wins over a single "productId". If neither key exists
                    // the id list stays empty and firstOrNull yields null, so the purchase skips
                    // the "some_consumable" branch and goes on to the acknowledged check.
                    if (curPurchase.c.has("productIds")) {
                        JSONArray ids = curPurchase.c.optJSONArray("productIds");
                        if (ids != null) {
                            for (int i = 0; i < ids.length(); i++) {
                                purchasedIds.add(ids.optString(i));
                            }
                        }
                    } else if (curPurchase.c.has("productId")) {
                        purchasedIds.add(curPurchase.c.optString("productId"));
                    }

                    String id = (String) CollectionsKt.firstOrNull(purchasedIds);
                    // Only the first id counts: ["some_consumable", "other"] takes this branch,
                    // and the continue skips the acknowledged check.
                    if (Intrinsics.areEqual(id, "some_consumable")) {
                        AcknowledgePurchaseAction action = new AcknowledgePurchaseAction(this, curPurchase, NoOpTokenListener.INSTANCE);
                        this.billingClient.a(new CompletionListener(action));
                        continue;
                    }
                    // A missing "acknowledged" key defaults to true, so only an explicit false
                    // triggers the consume action.
                    if (!curPurchase.c.optBoolean("acknowledged", true)) {
                        ConsumePurchaseAction action = new ConsumePurchaseAction(this, curPurchase, NoOpBillingListener.INSTANCE);
                        this.billingClient.a(new CompletionListener(action));
                    }
                }
            }
        }
    }

    public static final class ErrorInfo {
        public final String message;

        public ErrorInfo(int code, String message) {
            this.message = message;
        }
    }

    public interface PurchaseHistoryCallback {
        void onHistoryRecords(List<? extends PurchaseHistoryRecord> records);

        void onError(ErrorInfo error);
    }

    public interface SkuDetailsCallback {
        void onSkuDetails(List<? extends SkuDetails> detailsList);

        void onError(ErrorInfo error);
    }
}
