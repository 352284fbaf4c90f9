/*
 * Animator listener that writes each animated float into a LinearLayout weight and reapplies the
 * params, so the view's share of space changes every frame.
 */
package app.extension.view

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout

class AnimateWeightListener(private val params: LinearLayout.LayoutParams, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        params.weight = animation.animatedValue as Float
        view.layoutParams = params
        view.requestLayout()
    }
}
