/*
 * Animator listener that, on every frame, sets the PieChart's current scale from the animation and
 * invalidates the chart so it redraws.
 */
package chart

import android.animation.ValueAnimator
import com.thanh.ha.piechart.PieChart

class PieChartAnimationListener(_pieChart: PieChart) : ValueAnimator.AnimatorUpdateListener {
    val pieChart: PieChart
    init {
        pieChart = _pieChart
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must define an Int-valued property named "percentage"; otherwise the cast
        // throws.
        pieChart.setCurrentScale(animation.getAnimatedValue("percentage") as Int)
        pieChart.invalidate()
    }
}
