package app.edit

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import ha.thanh.pfm.R
import ha.thanh.pfm.feature.edit.EditActivity
import ha.thanh.pfm.ui.CurrencyEditText
import java.util.Calendar

/**
 * Puts the picked day into the edited record, keeping its time of day and the amount and note
 * typed so far.
 */
class EditActivityCallback(private val activity: EditActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val liveData = activity.viewModel.recordLiveData
        val record = liveData.value ?: return
        val date = Calendar.getInstance().apply {
            time = record.date
            set(year, month, dayOfMonth)
        }.time
        liveData.value = record.copy(
            amount = activity.findViewById<CurrencyEditText>(R.id.etAmount)!!.value,
            date = date,
            memo = activity.findViewById<TextInputEditText>(R.id.etNote)!!.text.toString()
        )
    }
}
