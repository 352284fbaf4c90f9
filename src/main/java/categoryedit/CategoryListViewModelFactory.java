/*
 * One class provides view models for several screens. viewModelId picks which view model get
 * builds, and the three stored providers supply its constructor arguments in order. Each get call
 * asks the providers again and returns a new view model. The providers' declared types match mode
 * 0. Modes 1 and others cast the provider results to other types, so the caller must pass
 * providers of those types for the chosen mode, or get throws ClassCastException.
 */
package categoryedit;

import app.summary.CategoryItemsUseCase;
import domain.DeleteCategoryUseCase;
import app.summary.LoadCategoriesUseCase;
import app.summary.MonthlySummaryUseCase;
import app.summary.ReplaceCategoriesUseCase;

import feature.home.HomeViewModel;

import insight.DailyInsightCalculator;
import insight.WeekInsightMessageCalculator;

import week.HomeWeekViewModel;

import app.record.GetRecordByDate;
import javax.inject.Provider;

/** Builds one of several view models, chosen by {@code viewModelId}. */
public final class CategoryListViewModelFactory implements Provider {

    /**
     * 0 builds CategoryListViewModel, 1 builds HomeViewModel, and any other value builds
     * HomeWeekViewModel.
     */
    public final int viewModelId;
    public final Provider<LoadCategoriesUseCase> getAllCategoryProvider;
    public final Provider<ReplaceCategoriesUseCase> updateAllListProvider;
    public final Provider<DeleteCategoryUseCase> deleteCategoryProvider;

    /**
     * Every value of viewModelId stores the three providers the same way; only get behaves
     * differently by mode.
     */
    public CategoryListViewModelFactory(
            Provider getAllCategoryProvider,
            Provider updateAllListProvider,
            Provider deleteCategoryProvider,
            int viewModelId) {
        this.viewModelId = viewModelId;
        if (viewModelId != 1) {
            if (viewModelId != 2) {
                this.getAllCategoryProvider = getAllCategoryProvider;
                this.updateAllListProvider = updateAllListProvider;
                this.deleteCategoryProvider = deleteCategoryProvider;
                return;
            }
            this.getAllCategoryProvider = getAllCategoryProvider;
            this.updateAllListProvider = updateAllListProvider;
            this.deleteCategoryProvider = deleteCategoryProvider;
            return;
        }
        this.getAllCategoryProvider = getAllCategoryProvider;
        this.updateAllListProvider = updateAllListProvider;
        this.deleteCategoryProvider = deleteCategoryProvider;
    }

    @Override
    public Object get() {
        // Example: id 0, as CategoryListComponent passes, returns a CategoryListViewModel. Id 2,
        // or any value other than 0 or 1, falls to the default and builds a HomeWeekViewModel.
        switch (viewModelId) {
            case 0: {
                LoadCategoriesUseCase getAllCategory = getAllCategoryProvider.get();
                ReplaceCategoriesUseCase updateAllList = updateAllListProvider.get();
                DeleteCategoryUseCase deleteCategoryUseCase = deleteCategoryProvider.get();
                return new CategoryListViewModel(getAllCategory, updateAllList, deleteCategoryUseCase);
            }
            case 1: {
                // In this mode the providers must yield, in order, a GetRecordByDate, a
                // MonthlySummaryUseCase and a CategoryItemsUseCase, or the casts fail at runtime.
                GetRecordByDate getRecordByDate = (GetRecordByDate) (Object) getAllCategoryProvider.get();
                MonthlySummaryUseCase monthlySummary = (MonthlySummaryUseCase) (Object) updateAllListProvider.get();
                CategoryItemsUseCase categoryItems = (CategoryItemsUseCase) (Object) deleteCategoryProvider.get();
                return new HomeViewModel(getRecordByDate, monthlySummary, categoryItems);
            }
            default: {
                // In the default mode the providers must yield, in order, a GetRecordByDate, a
                // DailyInsightCalculator and a WeekInsightMessageCalculator.
                GetRecordByDate getRecordByDate = (GetRecordByDate) (Object) getAllCategoryProvider.get();
                DailyInsightCalculator dailyInsight = (DailyInsightCalculator) (Object) updateAllListProvider.get();
                WeekInsightMessageCalculator weekInsight = (WeekInsightMessageCalculator) (Object) deleteCategoryProvider.get();
                return new HomeWeekViewModel(getRecordByDate, dailyInsight, weekInsight);
            }
        }
    }
}
