/*
 * Feeds a ViewPager2 with one MonthPageFragment per date in monthList. Each fragment receives its
 * date in its arguments bundle under key_month_info, so the page count and the page contents
 * follow the list directly.
 */
package app.budget.month;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MonthPagerAdapter extends FragmentStateAdapter {

	public ArrayList<Date> monthList = new ArrayList<>();

	/**
	 * Provide the fragment associated with a specified position.
	 */
	@Override
	public Fragment createFragment(int position) {
		// A position outside monthList throws IndexOutOfBoundsException.
		final Date info = monthList.get(position);
		return newInstance(info);
	}

	@Override
	public int getItemCount() {
		return monthList.size();
	}

	private Fragment newInstance(Date info) {
		Intrinsics.checkNotNullParameter(info, "info");
		Bundle bundle = new Bundle();
		// The receiving fragment must read the same key to get its month back.
		bundle.putSerializable("key_month_info", info);
		final MonthPageFragment monthPageFragment = new MonthPageFragment();
		monthPageFragment.setArguments(bundle);
		return monthPageFragment;
	}

	public MonthPagerAdapter(FragmentActivity activity) {
		super(activity);
	}
}
