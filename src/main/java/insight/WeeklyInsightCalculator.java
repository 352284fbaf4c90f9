/*
 * Builds weekly expense summaries for the year before input.time. Dates step seven days at a time
 * from one year before input.time. Records are bucketed by week-year times 100 plus WEEK_OF_YEAR,
 * and each stepped date looks up its bucket using the same key. For each week the code rebuilds
 * the first and last day from the week number and year, sums the amounts, and sorts the records
 * newest first. The result is reversed so the latest week comes first, then cut to 52 entries.
 */
package insight;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.summary.RecordsAndTime;
import app.util2.DateUtils;
import app.record.TransactionRecord;
import app.usecase.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class WeeklyInsightCalculator extends UseCase {
    /**
     * A year spans 365 or 366 days, so steps at offsets 0 through 364 give 53 dates; after
     * reversal the cap drops the oldest.
     */
    private static final int WEEK_TO_SHOW = 52;

    @Override
    public Object execute(Object obj) {
        RecordsAndTime input = (RecordsAndTime) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        ArrayList weeks = new ArrayList();
        Date weekDate = DateUtils.minusOneYear(input.time);
        while (weekDate.compareTo(input.time) < 0) {
            weeks.add(weekDate);
            weekDate = DateUtils.plusDays(weekDate, 7);
        }
        Iterable<TransactionRecord> records = input.records;
        LinkedHashMap recordsByWeek = new LinkedHashMap();
        // The grouping key is the week's year and its WEEK_OF_YEAR number from the default-locale
        // calendar, so weeks a year apart stay apart.
        for (TransactionRecord transactionRecord : records) {
            Date recordDate = transactionRecord.date;
            Intrinsics.checkNotNullParameter(recordDate, "<this>");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(recordDate);
            // A record in week 7 of 2024 gets the key 202407; week numbers never exceed 53, so
            // they never spill into the year digits.
            Integer weekOfYear = weekYear(calendar) * 100 + calendar.get(Calendar.WEEK_OF_YEAR);
            Object group = recordsByWeek.get(weekOfYear);
            if (group == null) {
                group = new ArrayList();
                recordsByWeek.put(weekOfYear, group);
            }
            ((List) group).add(transactionRecord);
        }
        ArrayList result = new ArrayList();
        Iterator it = weeks.iterator();
        while (it.hasNext()) {
            Date date = (Date) it.next();
            Intrinsics.checkNotNullParameter(date, "<this>");
            Calendar weekCalendar = Calendar.getInstance();
            weekCalendar.setTime(date);
            int week = weekCalendar.get(Calendar.WEEK_OF_YEAR);
            // Uses the same key formula as the grouping loop, so a stepped date finds the records
            // of the week that contains it.
            Iterable iterable = (List) recordsByWeek.get(weekYear(weekCalendar) * 100 + week);
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(date, "<this>");
            Calendar yearCalendar = Calendar.getInstance();
            yearCalendar.setTime(date);
            int year = weekYear(yearCalendar);
            // First and last day of that week of that year
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            // clear() first drops the current time, so only week and year set the date. With no
            // day of week set, Calendar resolves to the locale's first day of that week.
            calendar.clear();
            calendar.set(Calendar.WEEK_OF_YEAR, week);
            calendar.set(Calendar.YEAR, year);
            Date dFirstDayOfWeek = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(dFirstDayOfWeek, "calendar.time");
            // Adding six days gives the last day of the same seven-day week, still at midnight.
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            Date dEndOfWeek = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(dEndOfWeek, "calendar.time");
            Iterator it2 = iterable.iterator();
            long total = 0;
            while (it2.hasNext()) {
                total += ((TransactionRecord) it2.next()).amount;
            }
            // Returns a sorted copy, newest first; the total above does not depend on order.
            List sortedRecords = CollectionsKt.sortedWith(iterable, new ExpenseDateComparator());
            result.add(new WeeklyInsight(dFirstDayOfWeek, dEndOfWeek, week, total, sortedRecords));
        }
        return CollectionsKt.take(CollectionsKt.reversed(result), WEEK_TO_SHOW);
    }

    /**
     * The year the calendar's week belongs to: a late-December day in week 1 counts in the next
     * year, an early-January day in week 52 or 53 in the year before.
     */
    private static int weekYear(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            return week >= 52 ? year - 1 : year;
        }
        // For 31 December 2024 reported as week 1, YEAR is 2024 and this returns 2025, so the key
        // matches the early-January days of that week.
        return week == 1 ? year + 1 : year;
    }
}
