package app.insight.month;

import androidx.lifecycle.r_2;

import app.base.BaseViewModel;

import app.util2.DateUtils;

import insight.MonthlyInsight;
import insight.MonthlyInsightCalculator;

import app.record.GetRecordByDate;
import app.record.TransactionRecord;

import java.util.Date;
import java.util.List;

import app.util.checks.NullChecks;

public final class MonthInsightViewModel extends BaseViewModel {
    /**
     * Computed once from the time of construction, so it does not advance while this model lives.
     */
    public final Date currentMonth = DateUtils.endOfWeek(new Date());
    public final MonthlyInsightCalculator convertToInsight;
    public final GetRecordByDate recordQuery;
    /**
     * Observed by the fragment; each value replaces the adapter's rows and rescales the axis
     * labels.
     */
    public final r_2<List<MonthlyInsight>> monthlyInsights = new r_2<>();
    public final r_2<List<TransactionRecord>> records = new r_2<>();

    public MonthInsightViewModel(GetRecordByDate getRecordByDate, MonthlyInsightCalculator convertToMonthlyInsight) {
        NullChecks.checkParameter(getRecordByDate, "getRecordByDate");
        NullChecks.checkParameter(convertToMonthlyInsight, "convertToMonthlyInsight");
        this.recordQuery = getRecordByDate;
        this.convertToInsight = convertToMonthlyInsight;
    }
}
