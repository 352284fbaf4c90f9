/*
 * Collector that posts each value emitted by the month-list flow to viewModel.months after an
 * unchecked cast to a list.
 */
package budget

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class MonthListCollector(val viewModel: MonthListViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val months = value as List<Nothing>
        viewModel.months.postValue(months)
    }
}
