package app.adapter;

import android.view.View;

import app.extension.view.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChildViews {
    /**
     * Finds viewId inside view and sets its visibility; bit 1 of defaultMask means visible.
     */
    public static void show(View view, int viewId, String name, boolean visible, int defaultMask) {
        View findViewById = view.findViewById(viewId);
        Intrinsics.checkNotNullExpressionValue(findViewById, name);
        ViewExtensionsKt.setVisible(findViewById, (defaultMask & 1) != 0 || visible);
    }
}
