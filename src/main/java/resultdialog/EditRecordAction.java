/*
 * Click handler for the edit button: it opens EditActivity with the dialog's record as the extra
 * "record", then closes the dialog.
 */
package resultdialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ha.thanh.pfm.feature.edit.EditActivity;

import app.record.TransactionRecord;

public final class EditRecordAction extends Lambda implements Function1 {
    public final RecordDialogFragment dialog;

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // requireContext throws if the fragment is no longer attached.
        Context context = dialog.requireContext();
        // This may trigger the lazy load and is null when the arguments hold no TransactionRecord;
        // null is then put as the extra.
        TransactionRecord value = dialog.record.getValue();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("record", value);
        context.startActivity(intent);

        // Dismissing does not call onCancel, so no result is reported.
        dialog.dismiss();

        return Unit.INSTANCE;
    }

    public EditRecordAction(RecordDialogFragment recordDialogFragment) {
        super(1);
        this.dialog = recordDialogFragment;
    }
}
