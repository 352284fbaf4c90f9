/*
 * Provider whose Holder keeps one shared instance; each get() creates a fresh RecentMonthsMapper.
 */
package calendar;

import javax.inject.Provider;

public final class RecentMonthsProvider implements Provider {

    public static final class Holder {
        public static final RecentMonthsProvider INSTANCE = new RecentMonthsProvider();
    }

    @Override
    public Object get() {
        return new RecentMonthsMapper();
    }
}
