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
        LinkedHashMap groupMap = new LinkedHashMap<>();
        Iterator iterator = allRecords.iterator();
        while (iterator.hasNext()) {
            Object list = iterator.next();
            TransactionRecord transactionRecord = (TransactionRecord) list;
            Date date = DateUtils.startOfDay(transactionRecord.date);
            Object res = groupMap.get(date);
            if (res == null) {
                ArrayList newList = new ArrayList();
                groupMap.put(date, newList);
                res = newList;
            }
            ((List) res).add(list);
        }
        Date time = recordsAndTime.time;
        Date date2 = DateUtils.startOfMonth(time);
        Intrinsics.checkNotNullParameter(date2, "<this>");
        // the grid runs from the week holding the first day of the month to the week holding its last day
        Date start = DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.plusDays(date2, (-DateUtils.getDayOfWeek(date2)) + 1)));
        Date time2 = DateUtils.startOfDay(DateUtils.endOfWeek(DateUtils.endOfMonth(time)));
        ArrayList dateList = new ArrayList();
        Date start1 = start;
        while (start1.compareTo(time2) <= 0) {
            Date nextDate = DateUtils.plusDays(start1, 1);
            Object records = groupMap.getOrDefault(start1, CollectionsKt.emptyList());
            dateList.add(new DayItem(start1, !DateUtils.isSameMonth(start1, time), (List) records));
            start1 = nextDate;
        }

        List dates = CollectionsKt.sortedWith(dateList, new DayItemComparator<>());
        Iterable iterable = dateList;
        long sum = 0;

        long sum2 = sum;
        for (Object i : iterable) {
            sum2 += ((DayItem) i).getTotal();
        }
        return new CalendarMonth(time, dates, sum2);
    }

}
