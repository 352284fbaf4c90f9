/*
 * Total callback for BudgetSettingActivity: the adapter passes a number, it is read as a long,
 * formatted with AdsUtils.formatCurrency and written into the totalAmount text view.
 */
package ha.thanh.pfm.feature.budget;

import ads.AdsUtils;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateTotalFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // The view is looked up on each call, so this may only run once the activity's layout is
        // set.
        BudgetSettingActivity activity = (BudgetSettingActivity) receiver;
        ((MaterialTextView) activity.findViewById(R.id.totalAmount)).setText(AdsUtils.formatCurrency(longValue));
        return Unit.INSTANCE;
    }

    public UpdateTotalFunction(Object receiver) {
        super(1, receiver, BudgetSettingActivity.class, "updateTotal", "updateTotal(J)V", 0);
    }
}
