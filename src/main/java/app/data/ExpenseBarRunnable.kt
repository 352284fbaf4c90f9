package app.data

import android.view.View
import app.extension.view.animateWeightVelocity
import app.summary.MonthlySummary
import categoryedit.CategoryRepository
import format.calculatePercentageOf
import ha.thanh.pfm.R
import ha.thanh.pfm.feature.main.home.header.HomeHeaderView

/**
 * Grows the header's expense bar to the month's expense as a share of the total budget.
 */
class ExpenseBarRunnable(private val headerView: HomeHeaderView, private val summary: MonthlySummary) : Runnable {
    override fun run() {
        val share = summary.totalExpense calculatePercentageOf CategoryRepository.INSTANCE.totalBalance
        headerView.findViewById<View>(R.id.expenseBar).animateWeightVelocity(to = share)
    }
}
