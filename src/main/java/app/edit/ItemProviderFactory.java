/*
 * Provider that builds a new view model on every get, from the record query provider and one
 * dependency provider whose cast the id picks. MainComponent creates one instance for each view
 * model type it builds this way.
 */
package app.edit;

import app.budget.month.ExpenseViewModel;
import app.calendar.MonthPageViewModel;
import app.insight.month.MonthInsightViewModel;
import app.record.GetRecordByDate;
import app.summary.MonthlySummaryUseCase;
import calendar.CalendarMonthMapper;
import insight.MonthlyInsightCalculator;
import insight.WeeklyInsightCalculator;
import insight.week.InsightWeekViewModel;

import javax.inject.Provider;

/**
 * Builds a view model that takes the record query and one other dependency, chosen by id:
 * 1 MonthPageViewModel, 3 ExpenseViewModel, 4 MonthInsightViewModel, 5 InsightWeekViewModel.
 */
public final class ItemProviderFactory implements Provider {
    public final Provider recordByDateProvider;
    public final Provider dependencyProvider;
    public final int id;

    public ItemProviderFactory(Provider recordByDateProvider, Provider dependencyProvider, int id) {
        this.recordByDateProvider = recordByDateProvider;
        this.dependencyProvider = dependencyProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // The record query is fetched before the switch, so even an unknown id calls
        // recordByDateProvider once before throwing.
        GetRecordByDate getRecordByDate = (GetRecordByDate) this.recordByDateProvider.get();
        switch (this.id) {
            case 1:
                // The dependency provider must match the id; for example, id 1 with a provider
                // that does not yield a CalendarMonthMapper fails here with ClassCastException.
                return new MonthPageViewModel(getRecordByDate, (CalendarMonthMapper) this.dependencyProvider.get());
            case 3:
                return new ExpenseViewModel(getRecordByDate, (MonthlySummaryUseCase) this.dependencyProvider.get());
            case 4:
                return new MonthInsightViewModel(getRecordByDate, (MonthlyInsightCalculator) this.dependencyProvider.get());
            case 5:
                return new InsightWeekViewModel(getRecordByDate, (WeeklyInsightCalculator) this.dependencyProvider.get());
            default:
                // Id 2, and any other unlisted id, reaches this branch.
                throw new IllegalArgumentException("Unknown view model id " + this.id);
        }
    }
}
