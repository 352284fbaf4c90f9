/*
 * Turns a RecordsAndTime into seven DailyInsight totals, one per calendar day, ending with the day
 * of input.time and listed oldest first. Records are first bucketed by their start-of-day date.
 * Each of the seven days then looks up its bucket and sums the amounts, and a day with no records
 * gets a total of zero. Records dated outside those seven days are grouped but never read.
 */
package insight;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.summary.RecordsAndTime;
import app.util2.DateUtils;
import app.record.TransactionRecord;
import app.usecase.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class DailyInsightCalculator extends UseCase {

    @Override
    public Object execute(Object obj) {
        RecordsAndTime input = (RecordsAndTime) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        // Seven days ending with the day of the input time, oldest first
        Date day = DateUtils.plusDays(DateUtils.startOfDay(input.time), -6);
        ArrayList days = new ArrayList();
        // The loop compares against the start of the input day, so it stops right after adding
        // that day; with input on the 10th the list holds the 4th through the 10th.
        while (day.compareTo(DateUtils.startOfDay(input.time)) <= 0) {
            days.add(day);
            day = DateUtils.plusDays(day, 1);
        }
        Iterable<TransactionRecord> records = input.records;
        LinkedHashMap recordsByDay = new LinkedHashMap();
        for (TransactionRecord transactionRecord : records) {
            // Keys are cut to start of day so they match the values in days exactly; a record at
            // 15:30 on the 8th lands in the bucket for the 8th.
            Date recordDay = DateUtils.startOfDay(transactionRecord.date);
            Object group = recordsByDay.get(recordDay);
            if (group == null) {
                group = new ArrayList();
                recordsByDay.put(recordDay, group);
            }
            ((List) group).add(transactionRecord);
        }
        ArrayList result = new ArrayList();
        Iterator it = days.iterator();
        while (it.hasNext()) {
            Date date = (Date) it.next();
            Iterable iterable = (List) recordsByDay.get(date);
            // A day without records falls back to an empty list, so its total stays 0 and no
            // lookup result is dereferenced as null.
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            Iterator it2 = iterable.iterator();
            long total = 0;
            while (it2.hasNext()) {
                total += ((TransactionRecord) it2.next()).amount;
            }
            result.add(new DailyInsight(date, total));
        }
        return result;
    }
}
