package app.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import b9.l_2;

import ha.thanh.pfm.R;

// Moves the month pager one page forward.
public final class NextMonthClickListener extends c9.h_2 implements l_2 {
    public final CalendarFragment fragment;

    public NextMonthClickListener(CalendarFragment calendarFragment) {
        super(1);
        this.fragment = calendarFragment;
    }

    @Override
    public Object k(Object obj) {
        m2.i_2.e((View) obj, "it");
        View view = this.fragment.W;
        ViewPager2 viewPager2 = (ViewPager2) (view == null ? null : view.findViewById(R.id.monthPager));
        View view2 = this.fragment.W;
        // The target is the current item plus one. Both pager lookups need the fragment view W to
        // be non-null, otherwise the call throws NullPointerException.
        viewPager2.c(((ViewPager2) (view2 == null ? null : view2.findViewById(R.id.monthPager))).getCurrentItem() + 1, true);
        return t8.l_2.a;
    }
}
