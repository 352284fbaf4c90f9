package app.insight.month

import app.date.DateRange
import app.summary.RecordsAndTime
import app.util2.minusOneYear
import kotlinx.coroutines.flow.collect

suspend fun loadMonth(viewModel: InsightMonthViewModel) {
    // The query covers one year back from currentMonth up to currentMonth.
    val dateRange = DateRange(viewModel.currentMonth.minusOneYear(), viewModel.currentMonth)
    viewModel.recordQuery(dateRange)
        .collect { records ->
            viewModel.records.value = records
            // The inner collect must complete before the next record list from the query is
            // handled.
            viewModel.convertToInsight(RecordsAndTime(records, viewModel.currentMonth))
                .collect { monthlyInsights ->
                    viewModel.monthlyInsights.value = monthlyInsights
                }
        }
}
