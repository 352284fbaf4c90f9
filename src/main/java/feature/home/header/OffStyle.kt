package feature.home.header

import android.view.View
import ha.thanh.pfm.R

/**
 * Header click while spending is a little over the budget: shows or hides the advice line.
 */
object OffStyle : (View) -> Unit {
    override fun invoke(view: View) {
        toggleAdvice(view)
    }
}

/**
 * Shows or hides the detail line (tvMessage2) under a message.
 */
internal fun toggleAdvice(header: View) {
    val advice = header.findViewById<View>(R.id.tvMessage2)
    advice.visibility = if (advice.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}
