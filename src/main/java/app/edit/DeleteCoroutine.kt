package app.edit

import kotlinx.coroutines.flow.FlowCollector

class DeleteCoroutine(private val viewModel: EditViewModel) {
    suspend operator fun invoke() {
        val transaction = viewModel.transaction.value
        // With no loaded transaction, nothing is deleted and result is never set.
        if (transaction != null) viewModel.deleteUseCase.delete(transaction).collect(DeleteCollector(viewModel))
    }

    class DeleteCollector(private val viewModel: EditViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.result.value = value
        }
    }
}
