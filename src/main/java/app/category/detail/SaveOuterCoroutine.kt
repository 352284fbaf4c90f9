package app.category.detail

import app.summary.Category
import kotlinx.coroutines.flow.FlowCollector

class SaveOuterCoroutine(private val viewModel: CategoryDetailViewModel, private val item: Category) {
    /**
     * Every emission from the update flow sets categoryDetail; the caller resumes only after the
     * flow completes.
     */
    suspend operator fun invoke() = viewModel.categoryUseCase.updateCategory(item).collect(SaveOuterCollector(viewModel))

    class SaveOuterCollector(private val viewModel: CategoryDetailViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.categoryDetail.value = value
        }
    }
}
