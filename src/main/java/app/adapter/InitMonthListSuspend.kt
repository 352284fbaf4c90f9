package app.adapter

import calendar.CalendarMonth
import kotlinx.coroutines.flow.FlowCollector

suspend fun CalendarViewModel.initMonthList() {
    generateMonthList(today).collect(MonthListCollector(this@initMonthList))
}

private class MonthListCollector(private val viewModel: CalendarViewModel) : FlowCollector<List<CalendarMonth>> {
    override suspend fun emit(value: List<CalendarMonth>) {
        viewModel.monthsLiveData.value = value
    }
}
