package app.edit

import app.record.TransactionRecord
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class SaveDataCoroutine(private val viewModel: EditViewModel, private val entity: TransactionRecord,
                        private val time: Long, private val title: String,
                        private val kind: Int) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The copy keeps entity's other fields and replaces only date, memo and categoryId, leaving
        // entity unchanged. Each emission sets result.
        viewModel.saveUseCase.save(entity.copy(date = Date(time), memo = title, categoryId = kind)).collect(SaveDataCollector(viewModel))
    }

    class SaveDataCollector(private val viewModel: EditViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.resultLiveData.value = value
        }
    }
}
