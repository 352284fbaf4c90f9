package feature.home.header

import android.view.View

/**
 * Header click while spending is far over the budget: shows or hides the advice line.
 */
object TooBadStyle : (View) -> Unit {
    override fun invoke(view: View) {
        toggleAdvice(view)
    }
}
