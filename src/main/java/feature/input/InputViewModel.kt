package feature.input

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.record.TransactionRecord
import app.summary.Category
import records.ExpenseRepository
import java.util.Date

/**
 * State of the input screen: the chosen date (today at first), the saved record and the categories.
 */
class InputViewModel(@JvmField val expenseRepository: ExpenseRepository) : BaseViewModel() {

    @JvmField
    val dateLiveData = MutableLiveData<Date>().apply { value = Date() }

    @JvmField
    val resultLiveData = MutableLiveData<TransactionRecord>()

    @JvmField
    val categoryLiveData = MutableLiveData<List<Category>>()
}
