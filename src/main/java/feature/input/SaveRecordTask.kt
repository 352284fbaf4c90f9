package feature.input

import app.record.TransactionRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Saves a new record off the main thread, then posts it, with the id it was stored under, to
 * resultLiveData.
 */
class SaveRecordTask(
    private val viewModel: InputViewModel,
    private val record: TransactionRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val id = withContext(Dispatchers.IO) { viewModel.expenseRepository.save(record) }
        viewModel.resultLiveData.value = record.copy(id = id.toInt())
    }
}
