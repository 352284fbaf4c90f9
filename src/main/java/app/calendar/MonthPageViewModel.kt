/*
 * Turns one month's records into a CalendarMonth for monthInfoLiveData. loadMonth asks
 * getRecordByDate for the range from startOfMonth to endOfMonth. Each emitted record list goes
 * through covertToMonth, and each resulting CalendarMonth is posted and clears isLoading.
 */
package app.calendar

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.date.DateRange
import app.record.GetRecordByDate
import app.record.TransactionRecord as Record
import app.util2.DateUtils.endOfMonth
import app.util2.DateUtils.startOfMonth
import calendar.CalendarMonth
import calendar.CalendarMonthMapper
import app.summary.RecordsAndTime
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class MonthPageViewModel(
    private val getRecordByDate: GetRecordByDate,
    private val covertToMonth: CalendarMonthMapper
) : BaseViewModel() {

    /**
     * Set by loadMonth and cleared only by MonthInfoCollector, so calls in between return at once;
     * if no CalendarMonth is ever emitted, every later loadMonth is ignored.
     */
    private var isLoading = false
    val monthInfoLiveData: MutableLiveData<CalendarMonth> = MutableLiveData()

    fun loadMonth(date: Date) {
        if (isLoading) return
        isLoading = true
        launchMain {
            getRecordByDate(DateRange(startOfMonth(date), endOfMonth(date)))
                .collect(MonthRecordsCollector(this@MonthPageViewModel, date))
        }
    }

    private class MonthInfoCollector(
        private val viewModel: MonthPageViewModel
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            viewModel.monthInfoLiveData.value = value as CalendarMonth
            viewModel.isLoading = false
        }
    }

    private class MonthRecordsCollector(
        private val viewModel: MonthPageViewModel,
        private val date: Date
    ) : FlowCollector<List<Record>> {
        override suspend fun emit(value: List<Record>) {
            // Each emitted record list starts a new mapping with the date that was requested, so
            // each change in records posts the month again.
            viewModel.covertToMonth(RecordsAndTime(value, date))
                .collect(MonthInfoCollector(viewModel))
        }
    }
}
