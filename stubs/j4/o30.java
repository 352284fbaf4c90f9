// Stand-in for the Mobile Ads SDK's main-thread Handler.
package j4;

import android.os.Handler;
import android.os.Looper;

public final class o30 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
