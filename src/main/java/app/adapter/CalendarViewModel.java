package app.adapter;

import androidx.lifecycle.r_2;

import app.base.BaseViewModel;
import calendar.RecentMonthsMapper;

import java.util.Date;
import java.util.List;

public final class CalendarViewModel extends BaseViewModel {
    public final RecentMonthsMapper generateMonthList;
    public final r_2<List<Date>> monthsLiveData;
    /**
     * Captured once at construction, so it keeps the creation time for the model's whole life,
     * even past midnight.
     */
    public final Date today;

    public CalendarViewModel(RecentMonthsMapper recentMonthsMapper) {
        m2.i_2.e(recentMonthsMapper, "generateMonthList");
        this.generateMonthList = recentMonthsMapper;
        this.monthsLiveData = new r_2<>();
        this.today = new Date();
    }
}
