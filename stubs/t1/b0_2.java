// Stand-in for the Mobile Ads SDK Runnable that tells a listener initialization completed, with the manager's placeholder status.
package t1;

import com.google.android.gms.internal.ads.k0_2;

public final class b0_2 implements Runnable {
    private final k0_2 manager;
    private final k0_2.Listener listener;

    public b0_2(k0_2 manager, k0_2.Listener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
