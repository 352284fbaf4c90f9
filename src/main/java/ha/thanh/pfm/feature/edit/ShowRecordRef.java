/*
 * Observes the edit screen's record LiveData. It copies a record's date, amount and note into the
 * form, and a null value leaves the fields unchanged.
 */
package ha.thanh.pfm.feature.edit;

import kotlin.Unit;
import ads.AdsUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.record.TransactionRecord;
import app.util2.DateUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.ui.CurrencyEditText;

public final class ShowRecordRef extends FunctionReferenceImpl implements Function1 {
    public ShowRecordRef(Object receiver) {
        super(1, receiver, EditActivity.class, "showRecord", "showRecord(Lha/thanh/pfm/domain/record/Record;)V", 0);
    }

    @Override
    public Object invoke(Object record) {
        EditActivity editActivity = (EditActivity) this.receiver;
        if (record != null) {
            TransactionRecord transactionRecord = (TransactionRecord) record;
            ((MaterialTextView) editActivity.findViewById(R.id.tvDate)).setText(DateUtils.formatRelativeDay(transactionRecord.date));
            ((CurrencyEditText) editActivity.findViewById(R.id.etAmount)).setText(AdsUtils.formatCurrency(transactionRecord.amount));
            ((TextInputEditText) editActivity.findViewById(R.id.etNote)).setText(transactionRecord.memo);
        }
        return Unit.INSTANCE;
    }
}
