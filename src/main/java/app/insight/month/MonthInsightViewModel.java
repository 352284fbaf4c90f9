/*
 * Holds what the monthly insight screen needs: a query for records by date, a calculator that
 * turns records into monthly insights, and live data for the resulting insights and raw records,
 * which MonthInsightFragment observes through monthlyInsights.
 */
package app.insight.month;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.util2.DateUtils;

import insight.MonthlyInsight;
import insight.MonthlyInsightCalculator;

import app.record.GetRecordByDate;
import app.record.TransactionRecord;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MonthInsightViewModel extends BaseViewModel {
    /**
     * Computed once when the model is built, so it stays fixed while the model lives, even across
     * midnight.
     */
    public final Date endOfThisWeek = DateUtils.endOfWeek(new Date());
    public final MonthlyInsightCalculator convertToInsight;
    public final GetRecordByDate recordQuery;
    public final MutableLiveData<List<MonthlyInsight>> monthlyInsights = new MutableLiveData<>();
    public final MutableLiveData<List<TransactionRecord>> records = new MutableLiveData<>();

    public MonthInsightViewModel(GetRecordByDate getRecordByDate, MonthlyInsightCalculator convertToMonthlyInsight) {
        Intrinsics.checkNotNullParameter(getRecordByDate, "getRecordByDate");
        Intrinsics.checkNotNullParameter(convertToMonthlyInsight, "convertToMonthlyInsight");
        this.recordQuery = getRecordByDate;
        this.convertToInsight = convertToMonthlyInsight;
    }
}
