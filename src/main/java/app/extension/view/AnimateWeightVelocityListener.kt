/*
 * Applies each animated value as the view's LinearLayout weight, then reassigns the params and
 * requests layout so the parent redistributes space on each frame.
 */
package app.extension.view

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout

class AnimateWeightVelocityListener(
    private val params: LinearLayout.LayoutParams,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        params.weight = animation.animatedValue as Float
        view.layoutParams = params
        view.requestLayout()
    }
}
