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

    public final GetRecordByDate getRecordByDate;
    public final DailyInsightCalculator convertToDailyInsight;
    public final WeekInsightMessageCalculator convertToMessage;

    public final MutableLiveData<List<DailyInsight>> insights = new MutableLiveData<>();
    public final MutableLiveData<InsightMessage> insightMessage = new MutableLiveData<>();

    public HomeWeekViewModel(GetRecordByDate getRecordByDate, DailyInsightCalculator convertToDailyInsight,
            WeekInsightMessageCalculator convertToMessage) {
        this.getRecordByDate = getRecordByDate;
        this.convertToDailyInsight = convertToDailyInsight;
        this.convertToMessage = convertToMessage;
    }
}
