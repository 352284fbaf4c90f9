package app.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ha.thanh.pfm.R;
import kotlin.jvm.internal.Intrinsics;

// Moves the month pager one page forward.
public final class NextMonthClickListener extends Lambda implements Function1 {
    public final CalendarFragment fragment;

    public NextMonthClickListener(CalendarFragment calendarFragment) {
        super(1);
        this.fragment = calendarFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        View view = this.fragment.getView();
        ViewPager2 viewPager2 = (ViewPager2) (view == null ? null : view.findViewById(R.id.monthPager));
        View view2 = this.fragment.getView();
        // The target is the current item plus one. Both pager lookups need the fragment view to
        // be non-null, otherwise the call throws NullPointerException.
        viewPager2.setCurrentItem(((ViewPager2) (view2 == null ? null : view2.findViewById(R.id.monthPager))).getCurrentItem() + 1, true);
        return Unit.INSTANCE;
    }
}
