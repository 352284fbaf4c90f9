/*
 * Receives the calendar's month list from the view model's LiveData and loads it into
 * CalendarFragment's pager adapter, then jumps the pager to its last page.
 */
package app.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.calendar.MonthPagerAdapter;

import ha.thanh.pfm.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MonthListObserver extends FunctionReferenceImpl implements Function1 {
    public MonthListObserver(Object receiver) {
        super(1, receiver, CalendarFragment.class, "updateMonthList", "updateMonthList(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        CalendarFragment calendarFragment = (CalendarFragment) this.receiver;
        Objects.requireNonNull(calendarFragment);
        // A null list is ignored and the pager keeps its months.
        if (list != null) {
            MonthPagerAdapter monthPagerAdapter = calendarFragment.monthPageAdapter;
            if (monthPagerAdapter != null) {
                Intrinsics.checkNotNullParameter(list, "listCalendarMonth");
                // Clear then addAll replaces the months in place; with no diff,
                // notifyDataSetChanged redraws every page.
                monthPagerAdapter.months.clear();
                monthPagerAdapter.months.addAll(list);
                // Example: twelve months give a last index of 11, which setCurrentItem below
                // selects.
                monthPagerAdapter.notifyDataSetChanged();
                // Show the most recent month.
                View view = calendarFragment.getView();
                ((ViewPager2) (view == null ? null : view.findViewById(R.id.monthPager))).setCurrentItem(list.size() - 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("monthPageAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
