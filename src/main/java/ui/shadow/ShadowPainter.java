/*
 * Holds the paints and gradient stops used to draw a shadow. setShadowColor derives three
 * transparency levels from one color and sets the solid shadow paint to the strongest of them.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    /**
     * The ambient gradient has three stops and the spot gradient has four, and the color arrays
     * below are sized to match.
     */
    public static final float[] AMBIENT_POS = new float[]{0f, .5f, 1f};
    public static final float[] SPOT_POS = new float[]{0f, 0f, .5f, 1f};

    /**
     * These arrays are static, so every ShadowPainter instance shares and overwrites the same
     * arrays.
     */
    public static final int[] ambientColors = new int[3];
    public static final int[] spotColors = new int[4];

    public int startColor;
    public int middleColor;
    public int endColor;

    public final Path path = new Path();
    public Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;

    public ShadowPainter() {
        shadowPaint = new Paint();
        clearPaint = new Paint();

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The edge paint starts as a copy of the corner paint's dither flag and fill style.
        edgePaint = new Paint(cornerPaint);
        setShadowColor(0xFF_000000);
        clearPaint.setColor(0x00_000000);
    }

    public void setShadowColor(int shadowColor) {
        // Alpha values 68, 20 and 0 out of 255 turn 0xFF000000 into 0x44000000, 0x14000000 and
        // 0x00000000.
        startColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        middleColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        shadowPaint.setColor(startColor);
    }
}
