package store;

import calendar.RecentMonthsMapper;
import calendar.RecentMonthsProvider;

/**
 * Module of the month pages: provides the mapper of the last twelve months.
 */
public final class RecentMonthsModule {

    public RecentMonthsMapper provideRecentMonthsMapper() {
        return (RecentMonthsMapper) RecentMonthsProvider.Holder.INSTANCE.get();
    }
}
