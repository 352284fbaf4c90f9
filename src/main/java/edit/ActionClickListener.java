/*
 * One listener class serves two screens, chosen by the constructor used, and onClick casts target
 * to the matching activity. The edit branch builds a replacement record from the form and launches
 * a save coroutine on the edit view model. The input branch opens a date picker seeded with the
 * current date and writes the picked day back to the input view model.
 */
package edit;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.Date;

import app.edit.EditViewModel;
import app.edit.SaveDataCoroutine;
import app.record.TransactionRecord;
import feature.input.InputViewModel;
import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.edit.EditActivity;
import ha.thanh.pfm.feature.input.InputActivity;
import ha.thanh.pfm.ui.CurrencyEditText;

/**
 * The second listener of the record screens, beside app.base.ActionClickListener: 0 = Save on the
 * edit screen (the typed amount and note and the selected category replace the record's),
 * 1 = the date picker of the input screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the edit branch; any other value, including 1, reaches the input branch.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditActivity editActivity = (EditActivity) this.target;
                EditViewModel editViewModel = editActivity.viewModel;
                TransactionRecord record = editViewModel.recordLiveData.getValue();
                // With no loaded record there is nothing to replace, so the click does nothing.
                if (record == null) {
                    return;
                }
                long amount = ((CurrencyEditText) editActivity.findViewById(R.id.etAmount)).getValue();
                String note = String.valueOf(((TextInputEditText) editActivity.findViewById(R.id.etNote)).getText());
                int categoryId = editActivity.adapter.getSelectedCategoryId();
                // The id, date, memo and category come from the loaded record and only the amount
                // is new here. The typed note and the selected category id are handed to
                // SaveDataCoroutine separately, along with the original date in milliseconds.
                TransactionRecord edited = new TransactionRecord(record.id, amount, record.date, record.memo, record.categoryId);
                editViewModel.launch(new SaveDataCoroutine(editViewModel, edited, record.date.getTime(), note, categoryId));
                return;
            default:
                InputActivity inputActivity = (InputActivity) this.target;
                InputViewModel inputViewModel = inputActivity.viewModel;
                // The picked day keeps the time of the date shown before.
                androidx.lifecycle.e_2.showDatePicker(inputActivity, inputViewModel.dateLiveData.getValue(), (picker, year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    Date shown = inputViewModel.dateLiveData.getValue();
                    // With no date shown, the calendar keeps the current time of day.
                    if (shown != null) {
                        calendar.setTime(shown);
                    }
                    calendar.set(year, month, dayOfMonth);
                    inputViewModel.dateLiveData.setValue(calendar.getTime());
                }, true);
        }
    }

    public ActionClickListener(EditActivity editActivity) {
        this.kind = 0;
        this.target = editActivity;
    }

    public ActionClickListener(InputActivity inputActivity) {
        this.kind = 1;
        this.target = inputActivity;
    }
}
