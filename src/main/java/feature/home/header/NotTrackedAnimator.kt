package feature.home.header

import android.view.View
import com.google.android.material.textview.MaterialTextView
import ha.thanh.pfm.R
import ha.thanh.pfm.feature.main.home.header.HomeHeaderView

/**
 * Header click while no budget is set: the message asking for one blinks.
 */
class NotTrackedAnimator(private val headerView: HomeHeaderView) : (View) -> Unit {
    override fun invoke(view: View) {
        val message = headerView.findViewById<MaterialTextView>(R.id.tvMessage)
        message.alpha = 0f
        message.animate().alpha(1f).setDuration(600L).start()
    }
}
