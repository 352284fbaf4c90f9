/*
 * Wraps a context in the theme overlay given by materialThemeOverlay, taken from the view
 * attributes or default style, so a view can be inflated with that overlay applied. Without such
 * an overlay, the same context is returned.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class MaterialThemeOverlay {

    public static final int[] ANDROID_THEME_OVERLAY_ATTRS = new int[] {
            android.R.attr.theme, R.attr.theme
    };
    public static final int[] MATERIAL_THEME_OVERLAY_ATTR = new int[] {
            R.attr.materialThemeOverlay
    };

    public static Context wrap(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final int defaultOverlay = 0;
        TypedArray overlayArray =
                context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
        final int themeOverlay = overlayArray.getResourceId(0, defaultOverlay);
        overlayArray.recycle();
        // No wrap is needed when the context is already a ContextThemeWrapper using this same
        // overlay.
        final boolean shouldWrapWithOverlayInternal =
                (!(context instanceof ContextThemeWrapper))
                        ? true
                        : (((ContextThemeWrapper) context).getThemeResId() != themeOverlay);
        // Example: with no overlay attribute, themeOverlay is 0 and the context comes back
        // unchanged.
        if (!(themeOverlay != defaultOverlay && shouldWrapWithOverlayInternal)) {
            return context;
        }
        Context wrappedContext =
                new ContextThemeWrapper(context, themeOverlay);
        TypedArray themeArray = context.obtainStyledAttributes(attrs, ANDROID_THEME_OVERLAY_ATTRS);
        final int androidThemeId = themeArray.getResourceId(0, 0);
        final int themeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // The view's android:theme is preferred over the theme attribute. Whichever is set is
        // reapplied with force on top of the overlay, so it keeps priority over the overlay.
        final int fallbackTheme = androidThemeId != 0 ? androidThemeId : themeId;
        if (fallbackTheme != 0) {
            wrappedContext.getTheme().applyStyle(fallbackTheme, /* force= */ true);
        }
        return wrappedContext;
    }
}
