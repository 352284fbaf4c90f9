package budget

class InitMonthListCoroutine(val viewModel: BudgetViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val months = viewModel.generateMonthList.execute(viewModel.today)
        // Suspends until the month flow completes, handing each emission to the collector.
        months.collect(MonthListCollector(viewModel))
    }
}
