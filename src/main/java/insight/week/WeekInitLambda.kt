/*
 * Loads records for the year ending at currentDate and turns them into weekly insights held on the
 * view model; WeekInitLambda wraps loadWeek as a suspend function value.
 */
package insight.week

import app.date.DateRange
import app.summary.RecordsAndTime
import app.util2.DateUtils.minusOneYear
import insight.WeeklyInsight
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect

@Suppress("UNCHECKED_CAST")
suspend fun loadWeek(viewModel: InsightWeekViewModel) {
    val dateRange = DateRange(minusOneYear(viewModel.currentDate), viewModel.currentDate)
    // Each emission is stored, then its insights are collected; the nested collect suspends, so
    // the next record emission is handled only after that insight flow completes.
    viewModel.recordQuery(dateRange)
        .collect { records ->
            viewModel.records.value = records
            viewModel.convertToInsight(RecordsAndTime(records, viewModel.currentDate))
                .collect { weeklyInsights ->
                    viewModel.weeklyInsights.value = weeklyInsights as List<WeeklyInsight>
                }
        }
}

/**
 * Runs loadWeek for the view model; passed to the view model's launch.
 */
class WeekInitLambda(private val viewModel: InsightWeekViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = loadWeek(viewModel)
}
