/*
 * Builds one of eight types on each get call, chosen by providerId, passing the wrapped provider's
 * value to that type's constructor. Id 0 wraps a map of view model providers in a
 * ViewModelFactory, and other ids build repositories, use cases or view models. The create method
 * makes only the id 0 form.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import app.adapter.CalendarViewModel;
import app.category.detail.CategoryViewModel;
import app.summary.CategoryRepository;
import app.summary.MonthDatesUseCase;
import app.summary.MonthlySummaryUseCase;
import app.summary.ReplaceCategoriesUseCase;
import app.summary.UpdateCategoryUseCase;
import budget.MonthListViewModel;
import calendar.RecentMonthsMapper;
import ha.thanh.pfm.data.HouseholdDatabase;
import insight.MonthlyInsightCalculator;
import records.ExpenseRepository;
import app.record.GetRecordByDate;
import storage.DatabaseRepository;

import java.util.Map;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int providerId;
    /**
     * Only id 0 reads a map; ids 1 to 7 cast its result to other types. The
     * id must match what the provider really returns, or get() throws ClassCastException.
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int providerId) {
        this.providerId = providerId;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Example: id 4 casts the wrapped value to ExpenseRepository and returns a new
        // GetRecordByDate; each call makes a new instance.
        switch (this.providerId) {
            case 0:
                return new ViewModelFactory((Map) this.provider.get());
            case 1:
                return new DatabaseRepository((HouseholdDatabase) this.provider.get());
            case 2:
                return new ReplaceCategoriesUseCase((CategoryRepository) this.provider.get());
            case 3:
                return new MonthlyInsightCalculator((MonthlySummaryUseCase) this.provider.get());
            case 4:
                return new GetRecordByDate((ExpenseRepository) this.provider.get());
            case 5:
                return new CategoryViewModel((UpdateCategoryUseCase) this.provider.get());
            case 6:
                return new MonthListViewModel((MonthDatesUseCase) this.provider.get());
            // Any id not matched above, 7 or otherwise, builds a CalendarViewModel from a
            // RecentMonthsMapper.
            default:
                return new CalendarViewModel((RecentMonthsMapper) this.provider.get());
        }
    }

    /**
     * Fixes id 0, so the map provider always yields a ViewModelFactory.
     */
    public static ProviderFactory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        return new ProviderFactory(mapProvider, 0);
    }
}
