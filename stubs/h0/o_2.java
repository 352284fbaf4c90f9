// Stand-in for androidx.core ViewCompat under its shrunk name o_2: a is its map of views to their animators, made lazily and so null until one is made.
package h0;

import android.view.View;

import java.util.WeakHashMap;

public final class o_2 {
    public static WeakHashMap<View, s_2> a;
}
