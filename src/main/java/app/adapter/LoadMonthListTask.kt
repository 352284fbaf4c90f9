package app.adapter

import kotlin.coroutines.Continuation

/**
 * Loads the recent months into the view model's monthsLiveData.
 */
class LoadMonthListTask(private val viewModel: CalendarViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.initMonthList()
}
