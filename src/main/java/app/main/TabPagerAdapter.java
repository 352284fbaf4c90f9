/*
 * Supplies one fragment per tab to a pager: the count is the size of the tab list, and each page's
 * fragment comes from that tab's createFragment.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ha.thanh.pfm.feature.main.MainTab;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pager adapter for main screen
 */
public final class TabPagerAdapter
      extends FragmentPagerAdapter {
   public final List<MainTab> tabs;

   public TabPagerAdapter(FragmentManager fm, List<? extends MainTab> tabList) {
      // With this behaviour only the visible page reaches the resumed state, while the other pages
      // stop at started.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      Intrinsics.checkNotNullParameter(tabList, "tabList");
      this.tabs = (List<MainTab>) tabList;
   }

   @Override
   public int getCount() {
      return this.tabs.size();
   }

   @Override
   public Fragment getItem(int position) {
      return this.tabs.get(position).createFragment();
   }
}
