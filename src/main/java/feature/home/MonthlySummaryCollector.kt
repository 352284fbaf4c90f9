/*
 * Publishes each monthly summary to the view model, then, after a 100 ms pause, publishes exactly
 * two top categories taken from it.
 */
package feature.home

import app.data.getResourceString
import app.summary.Category
import app.summary.CategorySummary
import app.summary.MonthlySummary
import ha.thanh.pfm.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class MonthlySummaryCollector(private val viewModel: HomeViewModel) :
    FlowCollector<MonthlySummary> {
    override suspend fun emit(monthlySummary: MonthlySummary) {
        // This is set before the delay, so observers get the summary before the top categories.
        viewModel.summary.value = monthlySummary

        delay(100L)
        // There are always two entries: no categories gives two defaults, one category gives that
        // category plus a zero-amount cash placeholder, and more gives the first two in list
        // order.
        viewModel.topCategories.value = when (monthlySummary.categoryList.size) {
            0 -> listOf(CategorySummary.createDefault(), CategorySummary.createDefault())
            1 -> listOf(
                monthlySummary.categoryList.first(),
                CategorySummary(
                    false,
                    Category(
                        1,
                        0,
                        0,
                        "img_wallet",
                        R.string.category_cash.getResourceString(),
                    ),
                    0L,
                    0,
                    0f,
                )
            )

            else -> monthlySummary.categoryList.take(2)
        }
    }
}
