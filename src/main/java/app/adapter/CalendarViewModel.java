/*
 * Holds the month list that the calendar screen observes, the RecentMonthsMapper for building it,
 * and the date captured when the view model was created.
 */
package app.adapter;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import calendar.RecentMonthsMapper;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarViewModel extends BaseViewModel {
    public final RecentMonthsMapper generateMonthList;
    public final MutableLiveData<List<Date>> monthsLiveData;
    public final Date today;

    public CalendarViewModel(RecentMonthsMapper recentMonthsMapper) {
        Intrinsics.checkNotNullParameter(recentMonthsMapper, "generateMonthList");
        this.generateMonthList = recentMonthsMapper;
        this.monthsLiveData = new MutableLiveData<>();
        this.today = new Date();
    }
}
