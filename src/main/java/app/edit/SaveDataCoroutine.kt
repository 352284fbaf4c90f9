package app.edit

import app.record.TransactionRecord
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class SaveDataCoroutine(private val viewModel: EditViewModel, private val record: TransactionRecord,
                        private val dateMillis: Long, private val memo: String,
                        private val categoryId: Int) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The copy keeps the record's other fields and replaces only date, memo and categoryId, leaving the
        // record unchanged. Each emission sets result.
        viewModel.saveUseCase.save(record.copy(date = Date(dateMillis), memo = memo, categoryId = categoryId)).collect(SaveDataCollector(viewModel))
    }

    class SaveDataCollector(private val viewModel: EditViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.resultLiveData.value = value
        }
    }
}
