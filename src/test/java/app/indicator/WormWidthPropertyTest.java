/*
 * Tests a float property bound to the indicator's worm dot. Setting a value writes the dot view's
 * layout width in whole pixels, and reading returns that width as a float.
 */
package app.indicator;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tbuonomo.viewpagerdotsindicator.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WormWidthPropertyTest {

    @Test
    public void readsAndWritesTheDotViewWidth() {
        WormDotsIndicator indicator = new WormDotsIndicator(RuntimeEnvironment.getApplication());
        // The worm dot view sits inside the indicator's last child.
        ImageView dotView = ((ViewGroup) indicator.getChildAt(indicator.getChildCount() - 1)).findViewById(R.id.worm_dot);
        WormWidthProperty property = new WormWidthProperty(indicator, "DotsWidth");

        property.setValue(indicator, 12.7f);

        // 12.7 is truncated, not rounded, to a width of 12.
        assertEquals(12, dotView.getLayoutParams().width);
        assertEquals(12f, property.getValue(indicator), 0f);
    }
}
