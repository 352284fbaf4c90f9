/*
 * Turns a month and its transaction records into a CalendarMonth. Records are bucketed by day, a
 * grid of whole weeks around the month is walked day by day, and each day becomes a DayItem
 * carrying its bucket. The grid is then sorted latest day first and totalled.
 */
package calendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.util2.DateUtils;

import mapper.Mapper;

import app.summary.RecordsAndTime;

import app.record.TransactionRecord;

public final class CalendarMonthMapper extends Mapper {

    @Override
    public Object map(Object input) {
        RecordsAndTime recordsAndTime = (RecordsAndTime) input;
        Intrinsics.checkNotNullParameter(recordsAndTime, "input");
        Iterable allRecords = recordsAndTime.records;
        // An insertion-ordered map from each start-of-day Date to that day's records; records
        // dated outside the grid are grouped but never used.
        LinkedHashMap groupMap = new LinkedHashMap<>();
        Iterator iterator = allRecords.iterator();
        while (iterator.hasNext()) {
            Object record = iterator.next();
            TransactionRecord transactionRecord = (TransactionRecord) record;
            Date date = DateUtils.startOfDay(transactionRecord.date);
            Object dayRecords = groupMap.get(date);
            if (dayRecords == null) {
                ArrayList newList = new ArrayList();
                groupMap.put(date, newList);
                dayRecords = newList;
            }
            ((List) dayRecords).add(record);
        }
        Date month = recordsAndTime.time;
        Date monthStart = DateUtils.startOfMonth(month);
        Intrinsics.checkNotNullParameter(monthStart, "<this>");
        // the grid runs from the week holding the first day of the month to the week holding its last day
        Date start = DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.plusDays(monthStart, (-DateUtils.getDayOfWeek(monthStart)) + 1)));
        Date gridEnd = DateUtils.startOfDay(DateUtils.endOfWeek(DateUtils.endOfMonth(month)));
        ArrayList dateList = new ArrayList();
        Date day = start;
        // The bound is inclusive, so the day equal to gridEnd is part of the grid.
        while (day.compareTo(gridEnd) <= 0) {
            Date nextDate = DateUtils.plusDays(day, 1);
            // The lookup uses Date equality, so it only hits when the grid day and a grouping key
            // are the same instant; days with no key get an empty list.
            Object records = groupMap.getOrDefault(day, CollectionsKt.emptyList());
            dateList.add(new DayItem(day, !DateUtils.isSameMonth(day, month), (List) records));
            day = nextDate;
        }

        List dates = CollectionsKt.sortedWith(dateList, new DayItemComparator<>());
        long total = 0;
        // Summing the unsorted list gives the same total as the sorted one, and days outside the
        // month count too.
        for (Object item : dateList) {
            total += ((DayItem) item).getTotal();
        }
        return new CalendarMonth(month, dates, total);
    }

}
