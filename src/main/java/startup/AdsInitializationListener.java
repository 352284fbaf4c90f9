package startup;

import com.google.android.gms.internal.ads.k0_2;

import j4.yv0;

/**
 * The listener App gives the Mobile Ads initialisation. Ads need nothing once it completes, so it
 * does nothing.
 */
public final class AdsInitializationListener implements k0_2.Listener {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public void a(yv0 status) {
    }
}
