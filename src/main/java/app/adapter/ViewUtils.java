package app.adapter;

import android.view.View;

import app.extension.view.ViewExtensionsKt;

public final class ViewUtils {
    /**
     * Finds viewId inside view and passes visible and defaultMask unchanged to setVisible$default.
     */
    public static void setViewVisibility(View view, int viewId, String name, boolean visible, int defaultMask) {
        View findViewById = view.findViewById(viewId);
        m2.i_2.d(findViewById, name);
        ViewExtensionsKt.setVisible$default(findViewById, visible, defaultMask);
    }
}
