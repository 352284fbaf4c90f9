package categoryedit

import kotlin.coroutines.Continuation

/**
 * Loads the categories into the list screen and refreshes the shared store with them, so it holds
 * the ids the database gave.
 */
class LoadCategoriesJob(private val viewModel: CategoryListViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getAllCategory(Unit).collect {
            CategoryRepository.categories.clear()
            CategoryRepository.categories.addAll(it)
            viewModel.categories.value = it
        }
    }
}
