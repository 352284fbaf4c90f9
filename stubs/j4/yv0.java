// Stand-in for two merged Mobile Ads SDK internals: the adapter-loader singleton set up with a context, and the placeholder InitializationStatus (no adapters); no ads SDK is present.
package j4;

import android.content.Context;

import com.google.android.gms.internal.ads.k0_2;

public final class yv0 {
    public static yv0 t;

    public yv0(int kind) {
    }

    public yv0(k0_2 manager) {
    }

    // Loads no adapters: there are none.
    public void h(Context context, String appId) {
    }
}
