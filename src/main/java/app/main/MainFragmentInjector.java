package app.main;

import app.adapter.CalendarFragment;
import app.budget.month.MonthPageFragment;
import app.calendar.CalendarMonthFragment;
import budget.HouseholdFragment;
import feature.home.HomeFragment;

/**
 * One injection method per fragment type. MainComponent sets the shared view model factory on each
 * fragment.
 */
public interface MainFragmentInjector {
   void inject(CalendarFragment fragment);

   void inject(MonthPageFragment fragment);

   void inject(CalendarMonthFragment fragment);

   void inject(HomeFragment fragment);

   void inject(HouseholdFragment fragment);
}
