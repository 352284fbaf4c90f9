package app.adapter;

import android.view.View;

import app.extension.view.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    /**
     * Finds viewId inside view and sets it visible or gone as setVisible$default does: bit 1 of
     * defaultMask makes visible take its default, true.
     */
    public static void setViewVisibility(View view, int viewId, String name, boolean visible, int defaultMask) {
        View findViewById = view.findViewById(viewId);
        Intrinsics.checkNotNullExpressionValue(findViewById, name);
        // Kotlin's setVisible$default(View, boolean, int, Object) is synthetic, which javac can't call.
        ViewExtensionsKt.setVisible(findViewById, (defaultMask & 1) != 0 || visible);
    }
}
