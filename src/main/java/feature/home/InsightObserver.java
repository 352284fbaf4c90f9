/*
 * Draws the weekly spending chart in the insight view. It finds the largest daily expense, rounds
 * it up to a scale top, labels the axis at four fractions of that top and zero, then hands the
 * scale and the day list to the view's adapter.
 */
package feature.home;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.main.home.weekly.HomeWeekView;

import ads.AdsUtils;

import app.insight.month.RatioTextBinder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import insight.DailyInsight;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import insight.InsightAdapter;

import kotlin.collections.EmptyList;

public final class InsightObserver extends FunctionReferenceImpl implements Function1 {
    public InsightObserver(Object receiver) {
        super(1, receiver, HomeFragment.class, "updateInsight", "updateInsight(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        List<DailyInsight> list = (List<DailyInsight>) p1;
        HomeFragment fragment = (HomeFragment) receiver;
        HomeWeekView weekView = fragment.getView().findViewById(R.id.viewInsight);
        // A null list is turned into an empty one, but an empty list still reaches the
        // NoSuchElementException below, so at least one day is required.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        // Largest daily amount of the week
        Iterator<DailyInsight> iterator = list.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        long max = iterator.next().totalExpense;
        while (iterator.hasNext()) {
            long amount = iterator.next().totalExpense;
            if (max < amount) {
                max = amount;
            }
        }

        // Axis labels at the top, three quarters, half, one quarter and zero of the scale
        long top = AdsUtils.roundUpToNiceStep(max);
        ((MaterialTextView) weekView.findViewById(R.id.tvTop)).setText(AdsUtils.formatCompact(top));
        MaterialTextView tvSenior = weekView.findViewById(R.id.tvSenior);
        long divisor = 4;
        // The label receives the numerator 3 × top and the divisor 4, which marks three quarters
        // of the scale.
        RatioTextBinder.setAmountRatio(3 * top, divisor, tvSenior);
        RatioTextBinder.setAmountRatio(top, 2, (MaterialTextView) weekView.findViewById(R.id.tvMiddle));
        ((MaterialTextView) weekView.findViewById(R.id.tvJunior)).setText(AdsUtils.formatCompact(1L * top / divisor));
        ((MaterialTextView) weekView.findViewById(R.id.tvBottom)).setText(AdsUtils.formatCurrency(0L));

        InsightAdapter adapter = weekView.adapter;
        // The adapter gets the same top, so bar heights are scaled against the labelled axis
        // rather than the raw maximum.
        adapter.maxAmount = top;
        // The adapter's items are replaced wholesale, not merged, before it is notified.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

}
