package categoryedit

import app.summary.Category
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/**
 * Saves the cash category's new budget, deletes the category, then reloads the list.
 */
class DeleteCategoryBlock(
    private val viewModel: CategoryListViewModel,
    private val category: Category,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.updateAllList(CategoryRepository.categories.filter { it.id == 1 }).collect()
        viewModel.deleteCategory(category).collect()
        LoadCategoriesJob(viewModel, null)()
    }
}
