/*
 * Collects the flow from generateMonthList(today) and stores each emitted value, cast to a list of
 * dates, in monthsLiveData.
 */
package app.adapter

import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

suspend fun CalendarViewModel.initMonthList() {
    generateMonthList(today).collect(MonthListCollector(this@initMonthList))
}

private class MonthListCollector(private val viewModel: CalendarViewModel) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        viewModel.monthsLiveData.value = value as List<Date>
    }
}
