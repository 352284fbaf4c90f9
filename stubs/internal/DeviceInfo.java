// Stand-in for ExoPlayer Util.SDK_INT: the device's API level.
package internal;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
