/*
 * Click handler for the add-another button: it closes the record dialog and then reports
 * AddAnotherResult through the dialog's callback.
 */
package resultdialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnotherRecordAction extends Lambda implements Function1 {
    public final RecordDialogFragment dialog;

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        // Throws if the clicked view is null.
        Intrinsics.checkNotNullParameter(it, "it");

        dialog.dismiss();
        // Uses whatever callback onResult holds at click time.
        dialog.onResult.invoke(DialogResult.AddAnotherResult.INSTANCE);

        return Unit.INSTANCE;
    }

    public AnotherRecordAction(RecordDialogFragment recordDialogFragment) {
        super(1);
        this.dialog = recordDialogFragment;
    }
}
