/*
 * Provider that asks the module for its recent-months mapper on every get; MainComponent wraps it
 * in DoubleCheck, so one mapper is shared there.
 */
package app.di;

import calendar.RecentMonthsMapper;
import store.RecentMonthsModule;

import javax.inject.Provider;

/**
 * Provides the module's mapper of the last twelve months.
 */
public final class RecentMonthsMapperProvider implements Provider<RecentMonthsMapper> {
    public final RecentMonthsModule module;

    public RecentMonthsMapperProvider(RecentMonthsModule module) {
        this.module = module;
    }

    @Override
    public RecentMonthsMapper get() {
        return this.module.provideRecentMonthsMapper();
    }
}
