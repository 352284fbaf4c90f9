// Stand-in for the Mobile Ads SDK flag registry; with no SDK no flag values are loaded, so every flag keeps its default.
package j4;

import android.content.Context;

public final class xo {
    public static final so<Boolean> i3 = new so<>(Boolean.FALSE);
    public static final so<Integer> q4 = new so<>(0);
    public static final so<Boolean> a4 = new so<>(Boolean.FALSE);

    public static void a(Context context) {
    }
}
