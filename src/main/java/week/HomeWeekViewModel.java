/*
 * Holds the three use cases that WeekDataLoader reads and the two LiveData it fills. The loader
 * queries the fourteen days ending today, then feeds the same records and time to the daily
 * calculator for insights and to the week calculator for insightMessage.
 */
package week;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.record.GetRecordByDate;

import insight.DailyInsight;
import insight.DailyInsightCalculator;
import insight.InsightMessage;
import insight.WeekInsightMessageCalculator;

import java.util.List;

/**
 * The home screen's week: the last seven days' totals and the message about the week.
 */
public final class HomeWeekViewModel extends BaseViewModel {

    /**
     * Public, since WeekDataLoader invokes these directly.
     */
    public final GetRecordByDate getRecordByDate;
    public final DailyInsightCalculator dailyInsightCalculator;
    public final WeekInsightMessageCalculator weekMessageCalculator;

    public final MutableLiveData<List<DailyInsight>> insights = new MutableLiveData<>();
    public final MutableLiveData<InsightMessage> insightMessage = new MutableLiveData<>();

    public HomeWeekViewModel(GetRecordByDate getRecordByDate, DailyInsightCalculator dailyInsightCalculator,
            WeekInsightMessageCalculator weekMessageCalculator) {
        this.getRecordByDate = getRecordByDate;
        this.dailyInsightCalculator = dailyInsightCalculator;
        this.weekMessageCalculator = weekMessageCalculator;
    }
}
