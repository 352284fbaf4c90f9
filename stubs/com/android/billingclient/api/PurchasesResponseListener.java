// Stand-in for Play Billing's PurchasesResponseListener (the queryPurchasesAsync callback).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesUpdated(t1.e_2 result, List list);
}
