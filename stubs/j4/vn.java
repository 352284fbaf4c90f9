// Stand-in for the Mobile Ads SDK's initialization-complete callback stub given to the remote manager, which never calls it.
package j4;

import com.google.android.gms.internal.ads.k0_2;

public final class vn {
    public vn(k0_2 manager) {
    }
}
