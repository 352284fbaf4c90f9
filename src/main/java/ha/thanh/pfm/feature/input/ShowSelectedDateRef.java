/*
 * Observes the input view model's date LiveData and writes each date, formatted relative to today,
 * into the date label.
 */
package ha.thanh.pfm.feature.input;

import app.util.core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util2.DateUtils;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import java.util.Date;

public final class ShowSelectedDateRef extends FunctionReferenceImpl implements Function1 {
    public ShowSelectedDateRef(Object receiver) {
        super(1, receiver, InputActivity.class, "showSelectedDate", "showSelectedDate(Ljava/util/Date;)V", 0);
    }

    @Override
    public Object invoke(Object date) {
        InputActivity inputActivity = (InputActivity) this.receiver;
        // A null date sets null text, which clears the label instead of leaving the previous date
        // shown.
        String dateText = date == null ? null : DateUtils.formatRelativeDay((Date) date);
        ((MaterialTextView) inputActivity.findViewById(R.id.tvDate)).setText(dateText);
        return Unit.INSTANCE;
    }
}
