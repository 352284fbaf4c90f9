/*
 * Deletes the record that the edit view model currently holds by passing it to deleteUseCase, then
 * writes each Unit emitted by the returned flow into resultLiveData so its observers are notified.
 */
package app.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class DeleteCoroutine(private val viewModel: EditViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val transaction = viewModel.recordLiveData.value
        // With no loaded record, nothing is deleted and result is never set.
        if (transaction != null) viewModel.deleteUseCase.delete(transaction).collect(DeleteCollector(viewModel))
    }

    class DeleteCollector(private val viewModel: EditViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.resultLiveData.value = value
        }
    }
}
