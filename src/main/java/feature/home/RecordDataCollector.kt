/*
 * Splits each month's record list two ways: today's total and today's categories come from records
 * dated on viewModel.today, and the monthly summary comes from all records.
 */
package feature.home

import app.record.TransactionRecord
import app.summary.RecordsAndTime
import app.util2.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RecordDataCollector(private val viewModel: HomeViewModel) :
    FlowCollector<List<TransactionRecord>> {
    override suspend fun emit(value: List<TransactionRecord>) {
        val list = value.filter { DateUtils.isSameDay(it.date, viewModel.today) }
        viewModel.todayAmount.value = list.sumOf { it.amount }

        // Handed to launchMain instead of being collected inline here; its results go to
        // TopCategoryCollector.
        viewModel.launchMain {
            viewModel.categoryItemsUseCase(RecordsAndTime(list, viewModel.today))
                .collect(TopCategoryCollector(viewModel))
        }

        delay(100L)

        // Collecting suspends until this flow completes, so the next record list waits for it.
        viewModel.monthlySummaryUseCase(RecordsAndTime(value, viewModel.today))
            .collect(MonthlySummaryCollector(viewModel))
    }
}
