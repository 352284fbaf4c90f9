// androidx ColorUtils alias, handing on to ColorUtils.
package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorTools {
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
