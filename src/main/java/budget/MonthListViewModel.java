/*
 * View model that holds the month-list use case and the LiveData of month dates that
 * HouseholdFragment observes.
 */
package budget;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.summary.MonthDatesUseCase;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MonthListViewModel extends BaseViewModel {
    public final MonthDatesUseCase generateMonthList;
    public final MutableLiveData<List<Date>> months;
    public final Date today;

    public MonthListViewModel(MonthDatesUseCase generateMonthList) {
    	super();

        Intrinsics.checkNotNullParameter(generateMonthList, "generateMonthList");
        this.generateMonthList = generateMonthList;

        this.months = new MutableLiveData<List<Date>>();
        // Captured once at construction, so it stays fixed for as long as the model lives.
        this.today = new Date();
    }
}
