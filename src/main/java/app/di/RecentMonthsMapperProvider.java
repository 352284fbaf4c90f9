package app.di;

import calendar.RecentMonthsMapper;
import store.ViewModelStoreModule;

import javax.inject.Provider;

/**
 * Provides the module's mapper of the last twelve months.
 */
public final class RecentMonthsMapperProvider implements Provider<RecentMonthsMapper> {
    public final ViewModelStoreModule module;

    public RecentMonthsMapperProvider(ViewModelStoreModule module) {
        this.module = module;
    }

    @Override
    public RecentMonthsMapper get() {
        return this.module.provideRecentMonthsMapper();
    }
}
