package week

import android.view.View
import feature.home.header.toggleAdvice
import ha.thanh.pfm.feature.main.home.weekly.HomeWeekView
import insight.InsightMessage

/**
 * The week message's more button: shows or hides the message's detail line.
 */
class InsightMoreListener(private val message: InsightMessage, private val weekView: HomeWeekView) : (View) -> Unit {
    override fun invoke(view: View) {
        toggleAdvice(weekView)
    }
}
