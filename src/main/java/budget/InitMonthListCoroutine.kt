/*
 * Suspend function object that builds the month list from viewModel.today and collects it with
 * MonthListCollector.
 */
package budget

class InitMonthListCoroutine(val viewModel: MonthListViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val months = viewModel.generateMonthList(viewModel.today)
        months.collect(MonthListCollector(viewModel))
    }
}
