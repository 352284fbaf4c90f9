/*
 * Builds per-month expense insights covering the year before input.time. Records are grouped by
 * the first day of their month. Each month start from one year back up to input.time gets its
 * records summed, and MonthlySummaryUseCase supplies that month's category breakdown. The list is
 * then reversed so the newest month comes first, and cut to twelve entries.
 */
package insight;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.summary.CategorySummary;
import app.summary.MonthlySummaryUseCase;
import app.summary.RecordsAndTime;
import app.util2.DateUtils;
import app.record.TransactionRecord;
import app.usecase.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MonthlyInsightCalculator extends UseCase {
    /**
     * The month loop can yield thirteen starts: with input.time mid-June, starts run from June a
     * year earlier through the current June. After reversal the cap drops the oldest one.
     */
    private static final int MONTHS_TO_SHOW = 12;
    public final MonthlySummaryUseCase monthlySummaryUseCase;

    public MonthlyInsightCalculator(MonthlySummaryUseCase monthlySummaryUseCase) {
        // "convert" is only the name reported when a null use case is passed.
        Intrinsics.checkNotNullParameter(monthlySummaryUseCase, "convert");
        this.monthlySummaryUseCase = monthlySummaryUseCase;
    }

    @Override
    public Object execute(Object obj) {
        RecordsAndTime input = (RecordsAndTime) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        // Month starts from one year before the input time up to it
        Date month = DateUtils.startOfDay(DateUtils.startOfMonth(DateUtils.minusOneYear(input.time)));
        ArrayList months = new ArrayList();
        // The strict comparison leaves out a month start equal to input.time, so at midnight on
        // the first of a month that month is not included.
        while (month.compareTo(input.time) < 0) {
            months.add(month);
            month = DateUtils.plusMonths(month, 1);
        }
        Iterable<TransactionRecord> records = input.records;
        LinkedHashMap recordsByMonth = new LinkedHashMap();
        for (TransactionRecord transactionRecord : records) {
            // Uses the same start-of-month, start-of-day normalization as the month loop, so
            // lookups by monthStart hit the right bucket.
            Date recordMonth = DateUtils.startOfDay(DateUtils.startOfMonth(transactionRecord.date));
            Object group = recordsByMonth.get(recordMonth);
            if (group == null) {
                group = new ArrayList();
                recordsByMonth.put(recordMonth, group);
            }
            ((List) group).add(transactionRecord);
        }
        ArrayList result = new ArrayList();
        Iterator it = months.iterator();
        while (it.hasNext()) {
            Date monthStart = (Date) it.next();
            List group = (List) recordsByMonth.get(monthStart);
            if (group == null) {
                group = EmptyList.INSTANCE;
            }
            Date dateEndOfMonth = DateUtils.endOfMonth(monthStart);
            Iterator it2 = group.iterator();
            long total = 0;
            while (it2.hasNext()) {
                total += ((TransactionRecord) it2.next()).amount;
            }
            // The breakdown is computed only from this month's records, and it is passed the
            // current clock rather than input.time.
            List<CategorySummary> categories = this.monthlySummaryUseCase.execute(new RecordsAndTime(group, new Date())).categoryList;
            result.add(new MonthlyInsight(monthStart, dateEndOfMonth, monthStart, total, categories));
        }
        // Reversing before take puts the latest month at index 0, so the twelve kept are the most
        // recent.
        return CollectionsKt.take(CollectionsKt.reversed(result), MONTHS_TO_SHOW);
    }
}
