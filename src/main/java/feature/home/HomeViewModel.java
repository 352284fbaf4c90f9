/*
 * Holds the home screen's data: three use cases for loading records and summaries, and four
 * LiveData fields that HomeFragment observes for the month summary, top categories, today's total
 * and today's category rows.
 */
package feature.home;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.summary.CategoryItemsUseCase;
import app.summary.CategorySummary;
import app.summary.ListItem;
import app.summary.MonthlySummary;
import app.summary.MonthlySummaryUseCase;

import app.record.GetRecordByDate;

import java.util.Date;
import java.util.List;

public final class HomeViewModel extends BaseViewModel {

    public final GetRecordByDate getRecordByDate;
    public final MonthlySummaryUseCase monthlySummaryUseCase;
    public final CategoryItemsUseCase categoryItemsUseCase;

    /**
     * Each LiveData starts with no value, so its observer is not called until something sets it.
     */
    public final MutableLiveData<MonthlySummary> summary;
    public final MutableLiveData<List<CategorySummary>> topCategories;
    public final MutableLiveData<Long> todayAmount;
    public final MutableLiveData<List<ListItem>> todayCategories;

    /**
     * Captured once at construction, so it stays the same date for as long as this view model
     * instance lives, even across later onResume loads.
     */
    public final Date today;

    public HomeViewModel(GetRecordByDate getRecordByDate, MonthlySummaryUseCase monthlySummaryUseCase, CategoryItemsUseCase categoryItemsUseCase) {
        this.getRecordByDate = getRecordByDate;
        this.monthlySummaryUseCase = monthlySummaryUseCase;
        this.categoryItemsUseCase = categoryItemsUseCase;

        summary = new MutableLiveData<>();
        topCategories = new MutableLiveData<>();
        todayAmount = new MutableLiveData<>();
        todayCategories = new MutableLiveData<>();

        today = new Date();
    }

}
