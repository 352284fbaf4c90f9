/*
 * Stores the last two items of each emitted list as today's categories; shorter lists are kept
 * whole, and an empty list stays empty.
 */
package feature.home

import app.summary.ListItem
import kotlinx.coroutines.flow.FlowCollector

class TopCategoryCollector(private val viewModel: HomeViewModel) :
    FlowCollector<List<ListItem>> {
    override suspend fun emit(value: List<ListItem>) {
        viewModel.todayCategories.value = value.takeLast(2)
    }
}
