// Glide Util stand-in, handing bothNullOrEqual on to Glide's Util.
package app.util2;

import com.bumptech.glide.util.Util;

public final class CommonUtils {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    public static boolean bothNullOrEqual(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }
}
