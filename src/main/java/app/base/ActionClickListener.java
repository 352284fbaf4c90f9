/*
 * Serves three screens from one click listener: the constructor chosen fixes kind and target, and
 * onClick switches on kind. Kind 0 goes back, kind 1 opens a date picker seeded from the edited
 * record, and kind 2 checks and saves a new record from the input form.
 */
package app.base;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

import app.edit.EditActivityCallback;
import app.edit.EditViewModel;
import feature.input.InputViewModel;
import feature.input.SaveRecordTask;
import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.edit.EditActivity;
import ha.thanh.pfm.feature.input.InputActivity;
import ha.thanh.pfm.ui.CurrencyEditText;
import app.record.TransactionRecord;
import validation.InputError;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // 0: back on a BaseActivity, 1: date picker on EditActivity, 2: save on InputActivity
    public final int kind;

    /**
     * Cast in onClick by kind; each constructor pairs a kind with its matching screen, so the cast
     * fits.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 takes the default branch, the save path for InputActivity.
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.onBackPressed();
                return;
            case 1:
                EditActivity editActivity = (EditActivity) this.target;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                EditViewModel editViewModel = editActivity.viewModel;
                if (editViewModel != null) {
                    // A null record passes a null date to the picker.
                    TransactionRecord currentRecord = editViewModel.recordLiveData.getValue();
                    // EditActivityCallback receives the date picked in the dialog.
                    androidx.lifecycle.e_2.showDatePicker(editActivity, currentRecord != null ? currentRecord.date : null, new EditActivityCallback(editActivity), true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                InputActivity inputActivity = (InputActivity) this.target;
                Intrinsics.checkNotNullParameter(inputActivity, "this$0");
                InputViewModel inputViewModel = inputActivity.viewModel;
                if (inputViewModel != null) {
                    // Amount, selected category and note are read from the form at click time, not
                    // cached.
                    long value = ((CurrencyEditText) inputActivity.findViewById(R.id.etAmount)).getValue();
                    int categoryId = inputActivity.adapter.getSelectedCategoryId();
                    String note = String.valueOf(((TextInputEditText) inputActivity.findViewById(R.id.etNote)).getText());
                    // A zero amount posts EmptyAmount to the errors LiveData and returns before
                    // any save is launched.
                    if (value == 0) {
                        inputViewModel.getErrors().setValue(InputError.EmptyAmount.INSTANCE);
                        return;
                    }
                    // Falls back to the current time when no date was chosen.
                    Date date = inputViewModel.dateLiveData.getValue();
                    if (date == null) {
                        date = new Date();
                    }
                    // The record is built with id 0 and saved by SaveRecordTask launched through
                    // the view model.
                    inputViewModel.launchMain(new SaveRecordTask(inputViewModel, new TransactionRecord(0, value, date, note, categoryId), null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }

    public ActionClickListener(BaseActivity baseActivity) {
        this.kind = 0;
        this.target = baseActivity;
    }

    public ActionClickListener(EditActivity editActivity) {
        this.kind = 1;
        this.target = editActivity;
    }

    public ActionClickListener(InputActivity inputActivity) {
        this.kind = 2;
        this.target = inputActivity;
    }
}
