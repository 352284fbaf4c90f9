package edit;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.edit.EditViewModel;
import app.edit.SaveDataCoroutine;
import app.record.TransactionRecord;
import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.edit.EditActivity;
import ha.thanh.pfm.ui.CurrencyEditText;

/**
 * Save on the edit screen: the typed amount and note and the selected category replace the
 * record's.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                EditActivity editActivity = (EditActivity) this.target;
                EditViewModel editViewModel = editActivity.viewModel;
                TransactionRecord record = editViewModel.recordLiveData.d();
                if (record == null) {
                    return;
                }
                long amount = ((CurrencyEditText) editActivity.findViewById(R.id.etAmount)).getValue();
                String note = String.valueOf(((TextInputEditText) editActivity.findViewById(R.id.etNote)).getText());
                int category = editActivity.adapter.getSelectedCategory();
                TransactionRecord entity = new TransactionRecord(record.id, amount, record.date, record.memo, record.categoryId);
                editViewModel.launch(new SaveDataCoroutine(editViewModel, entity, record.date.getTime(), note, category));
        }
    }

    public ActionClickListener(EditActivity editActivity) {
        this.kind = 0;
        this.target = editActivity;
    }
}
