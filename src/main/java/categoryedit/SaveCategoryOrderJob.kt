package categoryedit

import app.summary.Category
import kotlin.coroutines.Continuation

/**
 * Saves the categories with their new order, then reports through message.
 */
class SaveCategoryOrderJob(
    private val viewModel: CategoryListViewModel,
    private val list: List<Category>,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.updateAllList(list).collect { viewModel.message.value = it }
    }
}
