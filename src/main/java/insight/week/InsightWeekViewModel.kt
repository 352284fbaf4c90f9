/*
 * Holds the record query and weekly calculator, plus two LiveData holders that stay empty until
 * something posts to them.
 */
package insight.week

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.record.GetRecordByDate
import app.record.TransactionRecord
import app.util2.DateUtils
import insight.WeeklyInsight
import insight.WeeklyInsightCalculator
import java.util.Date

/**
 * Weekly counterpart of MonthInsightViewModel; loadWeek fills records and weeklyInsights.
 */
class InsightWeekViewModel(
    val recordQuery: GetRecordByDate,
    val convertToInsight: WeeklyInsightCalculator
) : BaseViewModel() {
    /**
     * Fixed at construction to DateUtils.endOfWeek of the moment the view model is created, and
     * not refreshed later.
     */
    val currentDate: Date = DateUtils.endOfWeek(Date())
    val records = MutableLiveData<List<TransactionRecord>>()
    val weeklyInsights = MutableLiveData<List<WeeklyInsight>>()
}
