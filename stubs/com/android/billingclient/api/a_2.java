// Stand-in for Play Billing's BillingClient (shrunk name): a is startConnection, b is isReady.
package com.android.billingclient.api;

import android.app.Activity;

import billingcore.BillingOutcome;
import billingcore.ConnectionListener;

public abstract class a_2 {
    public abstract void a(ConnectionListener listener);

    public abstract boolean b();

    public abstract BillingOutcome launchBillingFlow(Activity activity, SkuDetails details);
}
