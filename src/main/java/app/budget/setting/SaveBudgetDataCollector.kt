/*
 * Forwards each Unit emitted by a save flow to the view model's saveEvent through postValue.
 */
package app.budget.setting

import kotlinx.coroutines.flow.FlowCollector

class SaveBudgetDataCollector(private val viewModel: BudgetSettingViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.saveEvent.postValue(value)
    }

}
