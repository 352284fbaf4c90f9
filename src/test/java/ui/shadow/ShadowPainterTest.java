/*
 * Checks that ShadowPainter derives three fading shadow colors from one base color by keeping its
 * RGB and changing the alpha, and that its paint uses the start color.
 */
package ui.shadow;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowPainterTest {

    @Test
    public void derivesFadingShadowColorsFromOneBase() {
        ShadowPainter painter = new ShadowPainter();
        painter.setShadowColor(0xFF112233);
        // For base 0xFF112233 the alphas are 0x44 at the start, 0x14 in the middle and 0x00 at the
        // end, while the RGB 112233 stays the same.
        assertEquals(0x44112233, painter.startColor);
        assertEquals(0x14112233, painter.middleColor);
        assertEquals(0x00112233, painter.endColor);
        assertEquals(0x44112233, painter.shadowPaint.getColor());
    }
}
