/*
 * Shows today's total spending as currency text on the home screen, acting as a function reference
 * to HomeFragment.updateToDayAmount.
 */
package feature.home;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import ads.AdsUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TodayAmountObserver extends FunctionReferenceImpl implements Function1 {

    public TodayAmountObserver(Object receiver) {
        super(1, receiver, HomeFragment.class, "updateToDayAmount", "updateToDayAmount(Ljava/lang/Long;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Long amount = (Long) p1;
        HomeFragment fragment = (HomeFragment) receiver;
        MaterialTextView tv = fragment.getView().findViewById(R.id.tvTodayAmount);
        // A null amount is shown as zero, not left blank.
        tv.setText(AdsUtils.formatCurrency(amount == null ? 0L : amount));
        return Unit.INSTANCE;
    }

}
