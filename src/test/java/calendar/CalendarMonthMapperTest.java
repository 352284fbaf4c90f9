/*
 * Maps one record and its day through CalendarMonthMapper, then checks the month grid: the month
 * total equals the record's amount, and only the cell for that day holds the record.
 */
package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import app.record.TransactionRecord;
import app.summary.RecordsAndTime;

// Held until DateUtils builds: a record shows under its own day in the month grid.
public class CalendarMonthMapperTest {
    @Test
    public void recordShowsUnderItsDay() {
        Calendar cal = Calendar.getInstance();
        // Seconds and milliseconds keep their values from the current time, but the loop below
        // compares only month and day.
        cal.set(2024, Calendar.MARCH, 14, 10, 30);
        Date day = cal.getTime();
        TransactionRecord record = new TransactionRecord(1, 500, day, "lunch", 1);
        CalendarMonth month = (CalendarMonth) new CalendarMonthMapper().map(new RecordsAndTime(Arrays.asList(record), day));
        assertEquals(500, month.sum);
        for (DayItem item : month.dates) {
            List<TransactionRecord> records = item.getRecords();
            cal.setTime(item.time);
            // Both month and day are compared, so a day-14 cell that belongs to another month must
            // hold an empty list.
            boolean same = cal.get(Calendar.MONTH) == Calendar.MARCH && cal.get(Calendar.DAY_OF_MONTH) == 14;
            assertEquals(same ? Arrays.asList(record) : Arrays.asList(), records);
            if (same) assertTrue(!item.isOutRange);
        }
    }
}
