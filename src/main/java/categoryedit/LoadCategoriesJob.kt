package categoryedit

import app.summary.Category
import kotlin.coroutines.Continuation

/**
 * Loads the categories into the list screen and refreshes the shared store with them, so it holds
 * the ids the database gave. The list gets copies, so an edit made in place on the store's objects
 * still differs from the rows shown.
 */
class LoadCategoriesJob(private val viewModel: CategoryListViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getAllCategory(Unit).collect {
            CategoryRepository.categories.clear()
            CategoryRepository.categories.addAll(it)
            viewModel.categories.value = it.map { c -> Category.copy(c, c.id, c.order, c.budget, c.imgPath, c.name, 0) }
        }
    }
}
