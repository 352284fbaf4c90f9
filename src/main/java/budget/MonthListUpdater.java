/*
 * Observer for the month list that refills the fragment's MonthPagerAdapter and moves the pager to
 * the last month.
 */
package budget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.budget.month.MonthPagerAdapter;

import ha.thanh.pfm.R;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class MonthListUpdater extends FunctionReference implements Function1 {

    public MonthListUpdater(Object fragment) {
        // A bound reference of arity one to the fragment's updateMothList, with the fragment
        // passed in as the receiver.
        super(1, fragment, HouseholdFragment.class, "updateMothList", "updateMothList(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        List<Date> months = (List<Date>) p1;
        final HouseholdFragment fragment = (HouseholdFragment) this.receiver;

        if (months == null) {
            // A null value is handled as an empty list.
            months = EmptyList.INSTANCE;
        }

        MonthPagerAdapter adapter = fragment.monthPagerAdapter;
        if (adapter == null) {
            // Throws when monthPagerAdapter was never set, that is, before initViewModel has run.
            Intrinsics.throwUninitializedPropertyAccessException("monthPagerAdapter");
            adapter = null;
        }

        adapter.monthList.clear();
        adapter.monthList.addAll(months);
        adapter.notifyDataSetChanged();
        View root = fragment.getView();
        ((ViewPager2) (root == null ? null : root.findViewById(R.id.pagerMonth))).setCurrentItem(months.size() - 1);
        return Unit.INSTANCE;
    }
}
