package week

import app.date.DateRange
import app.summary.RecordsAndTime
import app.util2.DateUtils
import insight.DailyInsight
import insight.InsightMessage
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Loads the last two weeks' records: this week's daily totals and the message comparing it with
 * the week before.
 */
@Suppress("UNCHECKED_CAST")
class WeekDataLoader(private val viewModel: HomeWeekViewModel, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val today = Date()
        val range = DateRange(DateUtils.plusDays(DateUtils.startOfDay(today), -13), DateUtils.endOfDay(today))
        viewModel.getRecordByDate(range).collect { records ->
            val input = RecordsAndTime(records, today)
            viewModel.dailyInsightCalculator(input).collect { viewModel.insights.value = it as List<DailyInsight> }
            viewModel.weekMessageCalculator(input).collect { viewModel.insightMessage.value = it as InsightMessage }
        }
    }
}
