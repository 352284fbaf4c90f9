// Stand-in for Play Billing's BillingClientImpl (shrunk name) with no Play store behind it: it connects at once and answers unpaid (nothing for sale, nothing owned, no history); only a test's own call may add to history.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import billingcore.BillingOutcome;
import billingcore.BillingOutcomes;
import billingcore.ConnectionListener;
import billingcore.PurchasesListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b_2 extends a_2 {
    /** Test hook: the purchase history the store reports; empty unless a test adds to it. */
    public static final List<PurchaseHistoryRecord> history = new ArrayList<>();

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final PurchasesListener purchasesListener;
    private boolean ready;
    /** Whether acknowledging purchases is supported; known once connected. */
    public boolean k;

    public b_2(String version, boolean enablePendingPurchases, Context context, PurchasesListener listener) {
        this.purchasesListener = listener;
    }

    @Override
    public void a(ConnectionListener listener) {
        if (ready) {
            listener.onSetupFinished(BillingOutcomes.OK);
            return;
        }
        ready = true;
        k = true;
        uiHandler.post(() -> listener.onSetupFinished(BillingOutcomes.OK));
    }

    @Override
    public boolean b() {
        return ready;
    }

    public Handler c() {
        return uiHandler;
    }

    /** The result of a call that could not be sent. */
    public BillingOutcome e() {
        return ready ? BillingOutcomes.SERVICE_TIMEOUT : BillingOutcomes.NOT_READY;
    }

    /** Runs the call off the UI thread; onTimeout runs if it has not finished in time. */
    public Future<?> f(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = executor.submit(call);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    /** Nothing is owned, so there is nothing to consume. */
    public BillingOutcome consume(String purchaseToken) {
        return BillingOutcomes.ITEM_NOT_OWNED;
    }

    /** Nothing is owned, so there is nothing to acknowledge. */
    public BillingOutcome acknowledge(String purchaseToken) {
        return BillingOutcomes.ITEM_NOT_OWNED;
    }

    /** There is no store to buy from: the flow fails and the purchases listener is told so. */
    @Override
    public BillingOutcome launchBillingFlow(Activity activity, SkuDetails details) {
        BillingOutcome outcome = ready ? BillingOutcomes.BILLING_UNAVAILABLE : BillingOutcomes.NOT_READY;
        uiHandler.post(() -> purchasesListener.onPurchasesUpdated(outcome, null));
        return outcome;
    }
}
