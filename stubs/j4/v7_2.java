// Stand-in for the ExoPlayer Util bundled in the Mobile Ads SDK: a is SDK_INT.
package j4;

import android.os.Build;

public final class v7_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
