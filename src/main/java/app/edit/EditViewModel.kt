package app.edit

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.record.TransactionRecord
import app.summary.Category

/**
 * The record being edited, its categories, and the outcome of a save or delete.
 */
class EditViewModel(
    @JvmField val saveUseCase: SaveRecordUseCase,
    @JvmField val deleteUseCase: DeleteRecordUseCase
) : BaseViewModel() {

    @JvmField
    val recordLiveData = MutableLiveData<TransactionRecord>()

    @JvmField
    val categoryLiveData = MutableLiveData<List<Category>>()

    @JvmField
    val resultLiveData = MutableLiveData<Unit>()
}
