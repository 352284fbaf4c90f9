package feature.input

import androidx.lifecycle.r_2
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
    val dateLiveData = r_2<Date>().apply { value = Date() }

    @JvmField
    val resultLiveData = r_2<TransactionRecord>()

    @JvmField
    val categoryLiveData = r_2<List<Category>>()
}
