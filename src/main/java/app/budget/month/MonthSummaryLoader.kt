package app.budget.month

import app.date.DateRange
import app.summary.RecordsAndTime
import app.util2.DateUtils
import java.util.Date

/**
 * Loads the records of date's month and posts their summary.
 */
fun ExpenseViewModel.getData(date: Date) = launchMain {
    getRecordByDate(DateRange(DateUtils.startOfMonth(date), DateUtils.endOfMonth(date))).collect { records ->
        convert(RecordsAndTime(records, date)).collect { summary.value = it }
    }
}
