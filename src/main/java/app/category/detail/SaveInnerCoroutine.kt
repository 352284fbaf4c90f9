package app.category.detail

import app.summary.Category
import kotlinx.coroutines.flow.FlowCollector

class SaveInnerCoroutine(private val viewModel: CategoryDetailViewModel, private val item: Category) {
    /**
     * Each Unit the update flow emits is written to categoryDetail; invoke suspends until that
     * flow completes.
     */
    suspend operator fun invoke() = viewModel.categoryUseCase.updateCategory(item).collect(SaveInnerCollector(viewModel))

    class SaveInnerCollector(private val viewModel: CategoryDetailViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.categoryDetail.value = value
        }
    }
}
