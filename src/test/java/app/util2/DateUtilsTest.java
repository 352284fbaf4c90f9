/*
 * Checks DateUtils against GregorianCalendar dates in the default time zone. It covers day, week
 * and month bounds, date arithmetic, comparisons and formatting, and also result wrapping for
 * cancellation and converting Entity trees into Value objects.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.core.Result;
import app.util.core.Unit;
import coroutines.CancellableResult;
import values.Entity;
import values.NamedListValue;
import values.StringValue;
import values.Value;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /**
     * Builds a local date with milliseconds at zero, because the GregorianCalendar constructor
     * clears them; months are zero-based, as the Calendar constants give them.
     */
    private static Date at(int year, int month, int day, int hour, int minute, int second) {
        return new GregorianCalendar(year, month, day, hour, minute, second).getTime();
    }

    /**
     * Gives the last instant of a day, 23:59:59.999, which the end-of-day, end-of-week and
     * end-of-month helpers must match exactly.
     */
    private static Date endOf(int year, int month, int day) {
        Calendar cal = new GregorianCalendar(year, month, day, 23, 59, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    @Test
    public void formatRelativeDayComparesTheWholeDate() {
        Date now = new Date();
        assertEquals("Today", DateUtils.formatRelativeDay(now));
        // A date a month ago usually shares today's day of month, yet it must not read "Today",
        // and the day before it must not read "Yesterday", so the whole date is compared.
        assertEquals("Yesterday", DateUtils.formatRelativeDay(DateUtils.plusDays(now, -1)));
        Date monthAgo = DateUtils.plusMonths(now, -1);
        assertFalse(DateUtils.formatRelativeDay(monthAgo).equals("Today"));
        Date dayBeforeMonthAgo = DateUtils.plusDays(monthAgo, -1);
        assertFalse(DateUtils.formatRelativeDay(dayBeforeMonthAgo).equals("Yesterday"));
    }

    @Test
    public void monthBoundsCoverTheWholeMonth() {
        Date mid = at(2024, Calendar.FEBRUARY, 15, 10, 30, 45);
        assertEquals(at(2024, Calendar.FEBRUARY, 1, 0, 0, 0), DateUtils.startOfMonth(mid));
        // 2024 is a leap year, so February ends on the 29th.
        assertEquals(endOf(2024, Calendar.FEBRUARY, 29), DateUtils.endOfMonth(mid));
    }

    @Test
    public void dayBoundsAndEndOfWeek() {
        Date wednesday = at(2024, Calendar.MAY, 15, 10, 30, 45);
        assertEquals(at(2024, Calendar.MAY, 15, 0, 0, 0), DateUtils.startOfDay(wednesday));
        assertEquals(endOf(2024, Calendar.MAY, 15), DateUtils.endOfDay(wednesday));
        assertEquals(Calendar.WEDNESDAY, DateUtils.getDayOfWeek(wednesday));
        // The week containing Wednesday the 15th ends on Saturday the 18th.
        assertEquals(endOf(2024, Calendar.MAY, 18), DateUtils.endOfWeek(wednesday));
        assertEquals("15", DateUtils.formatDay(wednesday));
    }

    @Test
    public void arithmeticCrossesMonthsAndYears() {
        Date leapDay = at(2024, Calendar.FEBRUARY, 29, 8, 0, 0);
        // Three months after 29 November 2023 is 29 February 2024. A day later is 1 March, and a
        // year back from the leap day clamps to 28 February 2023.
        assertEquals(leapDay, DateUtils.plusMonths(at(2023, Calendar.NOVEMBER, 29, 8, 0, 0), 3));
        assertEquals(at(2024, Calendar.MARCH, 1, 8, 0, 0), DateUtils.plusDays(leapDay, 1));
        assertEquals(at(2023, Calendar.FEBRUARY, 28, 8, 0, 0), DateUtils.minusOneYear(leapDay));
    }

    @Test
    public void sameDayAndSameMonthNeedTheSameYear() {
        Date date = at(2024, Calendar.MARCH, 5, 1, 0, 0);
        assertTrue(DateUtils.isSameDay(date, at(2024, Calendar.MARCH, 5, 23, 0, 0)));
        // The same day and month in a different year count as neither the same day nor the same
        // month.
        assertFalse(DateUtils.isSameDay(date, at(2023, Calendar.MARCH, 5, 1, 0, 0)));
        assertTrue(DateUtils.isSameMonth(date, at(2024, Calendar.MARCH, 31, 1, 0, 0)));
        assertFalse(DateUtils.isSameMonth(date, at(2023, Calendar.MARCH, 5, 1, 0, 0)));
    }

    @Test
    public void hourStringIsReadBackAsHHmm() {
        assertEquals("09:05", DateUtils.formatAsHourString(at(2024, Calendar.MARCH, 5, 9, 5, 0)));
    }

    @Test
    public void failedResultsBecomeStatesAndBack() {
        IllegalStateException error = new IllegalStateException();
        // A Failure passed through wrapWithOnCancel and then unwrapResult still carries the same
        // exception. A plain value with no handler comes back as the same object, and with a
        // handler it is wrapped in a CancellableResult.
        Object state = DateUtils.wrapWithOnCancel(new Result.Failure(error), null);
        assertSame(error, Result.exceptionOrNull(DateUtils.unwrapResult(state, null)));
        assertSame("ok", DateUtils.wrapWithOnCancel("ok", null));
        Object withHandler = DateUtils.wrapWithOnCancel("ok", cause -> Unit.INSTANCE);
        assertSame("ok", ((CancellableResult) withHandler).result);
    }

    @Test
    public void entitiesConvertToValues() {
        // The list holds a string entity with a value, one with a null value, and a null entity,
        // which become StringValue, MISSING_STRING and MISSING_ENTITY in that order.
        Entity list = new Entity(Entity.Type.LIST, "k", null, Arrays.asList(
                new Entity(Entity.Type.STRING, null, "a", null),
                new Entity(Entity.Type.STRING, null, null, null), null));
        NamedListValue value = (NamedListValue) DateUtils.convertEntity(list);
        assertEquals("a", ((StringValue) value.items.get(0)).value);
        assertSame(Value.MISSING_STRING, value.items.get(1));
        assertSame(Value.MISSING_ENTITY, value.items.get(2));
        assertThrows(IllegalArgumentException.class, () -> DateUtils.toJsonPrimitive(1f));
        // A float is rejected by toJsonPrimitive. For 12 entries the capacity is 17, which equals
        // 12 / 0.75 + 1.
        assertEquals(17, DateUtils.calculateHashCapacity(12));
    }
}
