/*
 * Value holding one month of the calendar grid, compared and hashed by all three fields.
 */
package calendar;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarMonth {

    /**
     * current month
     */
    public final Date month;

    /**
     * all dates shown for this month, including days of the neighbouring months
     */
    public final List<DayItem> dates;
    /**
     * Total of record amounts over every grid day, including days of neighbouring months, as
     * summed by CalendarMonthMapper.
     */
    public final long sum;

    public CalendarMonth(Date month, List<DayItem> dates, long sum) {
        this.month = month;
        this.dates = dates;
        this.sum = sum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarMonth)) return false;
        CalendarMonth calendarMonth = (CalendarMonth) o;
        // Two months with equal dates but a different sum are unequal, and the dates lists compare
        // element by element through DayItem.equals.
        return Intrinsics.areEqual(month, calendarMonth.month) && Intrinsics.areEqual(dates, calendarMonth.dates) && sum == calendarMonth.sum;
    }

    @Override
    public int hashCode() {
        // The fields are mixed with multiplier 31 in the same order equals compares them, so equal
        // values hash alike.
        int result = month.hashCode();
        result = 31 * result + dates.hashCode();
        result = 31 * result + Long.hashCode(sum);
        return result;
    }

    @Override
    public String toString() {
        return "CalendarMonth(" +
            "month=" + month +
            ", dates=" + dates +
            ", sum=" + sum +
            ')';
    }
}
