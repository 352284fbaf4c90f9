// Stand-in for Play Billing's purchase-history and SKU-details timeout Runnables: report a timeout with no list.
package billingcore;

public final class QueryTimeout implements Runnable {
    private final HistoryListener historyListener;
    private final SkuDetailsListener skuDetailsListener;

    public QueryTimeout(HistoryListener listener) {
        this.historyListener = listener;
        this.skuDetailsListener = null;
    }

    public QueryTimeout(SkuDetailsListener listener) {
        this.historyListener = null;
        this.skuDetailsListener = listener;
    }

    @Override
    public void run() {
        if (historyListener != null) {
            historyListener.onHistory(BillingOutcomes.SERVICE_TIMEOUT, null);
        } else {
            skuDetailsListener.onSkuDetails(BillingOutcomes.SERVICE_TIMEOUT, null);
        }
    }
}
