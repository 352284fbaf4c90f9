package app.insight.month

import app.date.DateRange
import app.summary.RecordsAndTime
import app.util2.DateUtils.minusOneYear
import insight.MonthlyInsight
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect

@Suppress("UNCHECKED_CAST")
suspend fun loadMonth(viewModel: MonthInsightViewModel) {
    // The query covers one year back from endOfThisWeek up to endOfThisWeek.
    val dateRange = DateRange(minusOneYear(viewModel.endOfThisWeek), viewModel.endOfThisWeek)
    viewModel.recordQuery(dateRange)
        .collect { records ->
            viewModel.records.value = records
            // The inner collect must complete before the next record list from the query is
            // handled.
            viewModel.convertToInsight(RecordsAndTime(records, viewModel.endOfThisWeek))
                .collect { monthlyInsights ->
                    viewModel.monthlyInsights.value = monthlyInsights as List<MonthlyInsight>
                }
        }
}

/**
 * Runs loadMonth for the view model; passed to the view model's launch.
 */
class MonthInitLambda(private val viewModel: MonthInsightViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = loadMonth(viewModel)
}
