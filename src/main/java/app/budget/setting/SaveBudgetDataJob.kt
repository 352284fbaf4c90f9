/*
 * Suspend job that collects updateBudget for the given categories and posts each emission as a
 * save event.
 */
package app.budget.setting

import app.summary.Category

class SaveBudgetDataJob(private val viewModel: BudgetSettingViewModel,private val budgets:List<Category>) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.updateBudget(budgets).collect(SaveBudgetDataCollector(viewModel))
    }
}
