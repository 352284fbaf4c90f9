/*
 * View helpers for animating a LinearLayout child's weight at a steady rate, and for visibility
 * and clicks.
 */
@file:JvmName("ViewExtensionsKt")

package app.extension.view

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.LinearLayout
import kotlin.math.roundToLong

fun View.animateWeightVelocity(
    from: Float? = null,
    to: Float,
    weightPerSecond: Float = 1f,
    interpolator: Interpolator = AccelerateInterpolator()
): ValueAnimator? {
    // The cast throws if the params aren't LinearLayout.LayoutParams; a null from starts at the
    // current weight.
    val params: LinearLayout.LayoutParams = this.layoutParams as LinearLayout.LayoutParams
    val diff = (from ?: params.weight) - to
    val distance = when {
        diff < 0 -> to - (from ?: params.weight)
        from == null -> params.weight - to
        else -> from - to
    }
    // Duration scales with the weight change: 0.2 to 1.0 at 1 per second gives 0.8 × 1000 / 1 =
    // 800 ms.
    val duration = ((distance * 1000) / weightPerSecond).toDouble().roundToLong()
    var animator: ValueAnimator? = null
    // Null is returned, with nothing started, when the current weight already equals the target.
    if (params.weight != to) {
        animator = ValueAnimator.ofFloat(from ?: params.weight, to).apply {
            setInterpolator(interpolator)
            setDuration(duration)
            addUpdateListener(AnimateWeightVelocityListener(params, this@animateWeightVelocity))
            start()
        }

    }
    return animator
}

fun View.setVisible(visible: Boolean = true) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setOnClick(onClick: (View) -> Unit) {
    this.setOnClickListener(View.OnClickListener {
        onClick(it)
    })
}
