/*
 * Bound to a MonthInsightFragment as a function of one argument, it receives each new list of
 * monthly insights and redraws the month chart. It takes the largest monthly expense, rounds it up
 * into the axis maximum, writes five axis labels, refills the adapter with the list and that
 * maximum, and then shows one month's details. The fragment's firstLoad flag decides which month:
 * the first item on the first call, the adapter's selected index after that.
 */
package app.insight.month;

import ads.AdsUtils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.google.android.material.textview.MaterialTextView;

import app.util.core.Unit;

import kotlin.jvm.functions.Function1;

import insight.MonthlyInsight;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MonthDataUpdater extends FunctionReferenceImpl implements Function1 {

    public MonthDataUpdater(Object owner) {
        // Arity 1 with the fragment as receiver; invoke reads that receiver back.
        super(1, owner, MonthInsightFragment.class, "updateMonthData", "updateMonthData(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        List monthlyInsights = (List) value;
        MonthInsightFragment fragment = (MonthInsightFragment) this.receiver;
        Objects.requireNonNull(fragment);
        // largest monthly expense, or null for an empty list
        Iterator iterator = (monthlyInsights != null ? monthlyInsights : EmptyList.INSTANCE).iterator();
        boolean hasNext = iterator.hasNext();
        View noView = null;
        Long maxExpense;
        if (!hasNext) {
            maxExpense = null;
        } else {
            maxExpense = ((MonthlyInsight) iterator.next()).totalExpense;
            while (iterator.hasNext()) {
                Long expense = ((MonthlyInsight) iterator.next()).totalExpense;
                if (maxExpense.compareTo(expense) < 0) {
                    maxExpense = expense;
                }
            }
        }
        long axisMax;
        if (maxExpense == null) {
            // An empty or null list still gets a scale of 10, so the labels and bars have a
            // nonzero maximum to divide by.
            axisMax = 10L;
        } else {
            axisMax = AdsUtils.roundUpToNiceStep(maxExpense);
        }

        // axis labels at the full scale, three quarters, half, a quarter and zero
        View root = fragment.getView();
        ((MaterialTextView) (root == null ? null : root.findViewById(ha.thanh.pfm.R.id.tvTop)))
                .setText(AdsUtils.formatCompact(axisMax));
        // With axisMax 1000 the labels read 1000, 750, 500, 250 and a zero amount.
        View seniorRoot = fragment.getView();
        MaterialTextView seniorView = (MaterialTextView) (seniorRoot == null ? null
                : seniorRoot.findViewById(ha.thanh.pfm.R.id.tvSenior));
        long quarters = 4;
        // Multiplying before dividing keeps the integer result close: axisMax = 100 gives 300 / 4 = 75.
        RatioTextBinder.setAmountRatio(3 * axisMax, quarters, seniorView);
        View middleRoot = fragment.getView();
        RatioTextBinder.setAmountRatio(axisMax, 2,
                (MaterialTextView) (middleRoot == null ? null : middleRoot.findViewById(ha.thanh.pfm.R.id.tvMiddle)));
        View juniorRoot = fragment.getView();
        ((MaterialTextView) (juniorRoot == null ? null : juniorRoot.findViewById(ha.thanh.pfm.R.id.tvJunior)))
                .setText(AdsUtils.formatCompact(axisMax / quarters));
        // The bottom label uses the currency format rather than the compact one used above.
        View bottomRoot = fragment.getView();
        ((MaterialTextView) (bottomRoot != null ? bottomRoot.findViewById(ha.thanh.pfm.R.id.tvBottom) : noView))
                .setText(AdsUtils.formatCurrency(0L));

        MonthInsightAdapter adapter = fragment.insightAdapter;
        List items;
        if (monthlyInsights != null) {
            items = monthlyInsights;
        } else {
            items = EmptyList.INSTANCE;
        }
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(items, "list");
        // The adapter's list is cleared and refilled in place, and maxAmount is set before
        // notifyDataSetChanged so every bar is redrawn against the new scale.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.maxAmount = axisMax;
        adapter.notifyDataSetChanged();

        MonthlyInsight selected;
        if (fragment.firstLoad) {
            // Cleared before the lookup, so later updates follow the user's selection even when
            // this first list was null or empty.
            fragment.firstLoad = false;
            if (monthlyInsights != null) {
                selected = (MonthlyInsight) CollectionsKt.firstOrNull(monthlyInsights);
                if (selected != null) {
                    fragment.showMonthDetail(selected);
                }
            }
        } else {
            MonthInsightAdapter current = fragment.insightAdapter;
            // getOrNull yields null when the selected index lies outside the new list, and then no
            // details are shown.
            selected = CollectionsKt.getOrNull(current.items, current.selectedIndex);
            if (selected != null) {
                fragment.showMonthDetail(selected);
            }
        }
        return Unit.INSTANCE;
    }
}
