/*
 * A one-argument callback for the record dialog's result. An AddAnotherResult resets the view
 * model's saved record and date and empties the amount and note fields. Every other result
 * finishes the activity.
 */
package feature.input;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.input.InputActivity;
import ha.thanh.pfm.ui.CurrencyEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import resultdialog.DialogResult;

/**
 * Carries out the record dialog's outcome: another record clears the form for a new entry; a
 * cancelled dialog closes the screen.
 */
public final class InputResultHandler extends Lambda<Unit> implements Function1<DialogResult, Unit> {
    public final InputActivity activity;

    public InputResultHandler(InputActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(DialogResult result) {
        if (result instanceof DialogResult.AddAnotherResult) {
            InputViewModel viewModel = activity.viewModel;
            // The saved record is cleared and the date reset to now, so the form starts over. The
            // selected category is left as it was.
            viewModel.resultLiveData.setValue(null);
            viewModel.dateLiveData.setValue(new Date());
            ((CurrencyEditText) activity.findViewById(R.id.etAmount)).setText("");
            ((TextInputEditText) activity.findViewById(R.id.etNote)).setText("");
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
