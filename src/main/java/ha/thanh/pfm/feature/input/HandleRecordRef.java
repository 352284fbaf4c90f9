/*
 * Observes the input view model's result LiveData. When a record arrives, it shows a
 * RecordDialogFragment for that record. A null value shows nothing.
 */
package ha.thanh.pfm.feature.input;

import android.os.Bundle;

import app.util.core.Unit;
import kotlin.jvm.functions.Function1;
import feature.input.InputResultHandler;
import kotlin.jvm.internal.FunctionReferenceImpl;
import resultdialog.RecordDialogFragment;
import app.record.TransactionRecord;

public final class HandleRecordRef extends FunctionReferenceImpl implements Function1 {
    public HandleRecordRef(Object receiver) {
        super(1, receiver, InputActivity.class, "handleCreateResult", "handleCreateResult(Lha/thanh/pfm/domain/record/Record;)V", 0);
    }

    @Override
    public Object invoke(Object record) {
        InputActivity inputActivity = (InputActivity) this.receiver;
        if (record != null) {
            InputResultHandler inputResultHandler = new InputResultHandler(inputActivity);
            TransactionRecord transactionRecord = (TransactionRecord) record;
            Bundle bundle = new Bundle();
            // The dialog reads the record from its arguments under "RECORD". The
            // InputResultHandler bound to this activity receives the dialog's outcome.
            bundle.putSerializable("RECORD", transactionRecord);
            RecordDialogFragment recordDialog = new RecordDialogFragment(inputResultHandler);
            recordDialog.setArguments(bundle);
            recordDialog.show(inputActivity.getSupportFragmentManager(), null);
        }
        return Unit.INSTANCE;
    }
}
