/*
 * Checks that PieChartAnimationListener copies the animator's current "percentage" value into the
 * chart's currentScale when an update arrives.
 */
package chart;

import static org.junit.Assert.assertEquals;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.thanh.ha.piechart.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PieChartAnimationListenerTest {

    @Test
    public void feedsTheAnimatedPercentageToTheChart() {
        PieChart chart = new PieChart(RuntimeEnvironment.getApplication(), null);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("percentage", 0, 100));
        animator.setDuration(1000);
        // This moves the animator to 500 of its 1000 ms without starting it. The assertion
        // compares against the value the animator itself reports, so it holds whatever value the
        // interpolator gives at that point.
        animator.setCurrentPlayTime(500);
        new PieChartAnimationListener(chart).onAnimationUpdate(animator);
        assertEquals(animator.getAnimatedValue("percentage"), chart.currentScale);
    }
}
