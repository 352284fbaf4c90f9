package app.edit

import androidx.lifecycle.r_2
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
    val recordLiveData = r_2<TransactionRecord>()

    @JvmField
    val categoryLiveData = r_2<List<Category>>()

    @JvmField
    val resultLiveData = r_2<Unit>()
}
