/*
 * Checks that MaterialThemeOverlay.wrap wraps a themed context once, in a ContextThemeWrapper that
 * carries the overlay expected for the outlined text field style. It also checks that an already
 * wrapped context comes back as it is, and that a style of 0 leaves the context unwrapped.
 */
package themeoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.appcompat.view.ContextThemeWrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialThemeOverlayTest {

    @Test
    public void wrapsWithTheStyleOverlayOnce() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.Theme_MaterialComponents_Light);
        int style = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox;

        Context wrapped = MaterialThemeOverlay.wrap(context, null, 0, style);
        assertTrue(wrapped instanceof ContextThemeWrapper);
        // The wrapper must carry the text-field overlay that the test expects for this
        // outlined-box style.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Wrapping again with the same style must return the same object, so repeated wraps do not
        // stack overlays.
        assertSame(wrapped, MaterialThemeOverlay.wrap(wrapped, null, 0, style));
        // A style of 0 gives back the original context, not a wrapper.
        assertSame(context, MaterialThemeOverlay.wrap(context, null, 0, 0));
    }
}
