/*
 * Runs the main screen on the Insight tab under Robolectric with saved transaction records. The
 * tests check the monthly bar chart: totals per month, bar weights relative to the largest month,
 * and what a tap on a bar shows. They also check the weekly chart: newest week first, records
 * grouped by week, and the amount shown after a tap. The last test calls the weekly calculator
 * directly with a fixed time to check that week starts stay seven days apart across a year change.
 * Each test clears the database singleton first.
 */
package app.insight.month;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ads.AdsUtils;
import app.record.TransactionRecord;
import app.summary.RecordsAndTime;
import app.util2.DateUtils;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.feature.main.MainActivity;
import ha.thanh.pfm.feature.main.MainActivityTest;
import ha.thanh.pfm.feature.main.MainTab;
import insight.MonthlyInsight;
import insight.WeeklyInsight;
import insight.WeeklyInsightCalculator;
import insight.week.WeekInsightAdapter;

@RunWith(RobolectricTestRunner.class)
public class MonthInsightFragmentTest {

    @Before
    public void freshDatabase() {
        // Clearing the singleton means the next use builds a new database instance rather than
        // reusing one from an earlier test.
        HouseholdDatabase.instance = null;
    }

    /** Opens the main screen on the Insight tab and waits for both charts to load and animate. */
    private static MainActivity start() throws InterruptedException {
        // The tab to open is passed as the ordinal in the "index" extra.
        Intent intent = new Intent().putExtra("index", MainTab.INSIGHT.ordinal());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Thirty passes of a 100 ms sleep and a 200 ms looper idle give about 3 s of real time for
        // off-thread loading. They also give about 6 s of looper time for posted results and chart
        // animations.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return activity;
    }

    /**
     * Finds the month whose start-to-end range, inclusive at both ends, contains the date. The
     * test fails if no month matches.
     */
    private static int position(List<MonthlyInsight> months, Date date) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).start.compareTo(date) <= 0 && date.compareTo(months.get(i).end) <= 0) {
                return i;
            }
        }
        throw new AssertionError("no bar for " + date);
    }

    /**
     * Reads a bar's height as the layout weight of its expenseBar view. The item at that position
     * must already be laid out.
     */
    private static float barWeight(RecyclerView rv, int position) {
        return ((LinearLayout.LayoutParams) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.expenseBar).getLayoutParams()).weight;
    }

    @Test
    public void twoMonthsGiveBarsByTotalAndATapShowsItsTotal() throws Exception {
        Date now = new Date();
        Date earlier = DateUtils.plusMonths(now, -2);
        // One record of 1000 falls in this month. Two records, of 3000 and 1000, fall two months
        // earlier, for a total of 4000.
        MainActivityTest.save(new TransactionRecord(0, 1000L, now, "lunch", 2), new TransactionRecord(0, 3000L, earlier, "rent", 3),
                new TransactionRecord(0, 1000L, earlier, "bus", 4));
        MainActivity activity = start();

        RecyclerView rv = activity.findViewById(R.id.rvMonthInsight);
        List<MonthlyInsight> months = ((MonthInsightAdapter) rv.getAdapter()).items;
        int thisMonth = position(months, now);
        int otherMonth = position(months, earlier);
        assertEquals(1000L, months.get(thisMonth).totalExpense);
        assertEquals(4000L, months.get(otherMonth).totalExpense);
        // The axis tops at 4000, so the bars stand at a quarter and at full height.
        assertEquals(AdsUtils.formatCompact(4000L), ((TextView) activity.findViewById(R.id.tvTop)).getText().toString());
        // 1000 out of a 4000 top gives a weight of 0.25.
        assertEquals(0.25f, barWeight(rv, thisMonth), 0.01f);
        assertEquals(1f, barWeight(rv, otherMonth), 0.01f);

        // Tapping the larger month should show its 4000 total and its end date in the detail area.
        rv.findViewHolderForAdapterPosition(otherMonth).itemView.performClick();
        assertEquals(AdsUtils.formatCurrency(4000L), ((TextView) activity.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals(DateUtils.formatAsWeekdayString(months.get(otherMonth).end),
                ((TextView) activity.findViewById(R.id.tvMonthDetail)).getText().toString());
    }

    @Test
    public void weeklyChartGroupsRecordsByWeek() throws Exception {
        Calendar calendar = Calendar.getInstance();
        // The calendar moves to the first day of the current week at noon. weekStart and three
        // days later fall in the same week, and fourteen days earlier falls two weeks back.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        Date weekStart = calendar.getTime();
        MainActivityTest.save(new TransactionRecord(0, 700L, weekStart, "lunch", 2),
                new TransactionRecord(0, 500L, DateUtils.plusDays(weekStart, 3), "bus", 4),
                new TransactionRecord(0, 900L, DateUtils.plusDays(weekStart, -14), "gift", 5));
        MainActivity activity = start();

        // The newest week is shown first, with the two records of this week together.
        TextView tvWeekAmount = activity.findViewById(R.id.tvWeekAmount);
        // The newest week holds 700 plus 500, so 1200 is shown.
        assertEquals(AdsUtils.formatCurrency(1200L), tvWeekAmount.getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rvWeekInsight);
        List<WeeklyInsight> weeks = ((WeekInsightAdapter) rv.getAdapter()).items;
        assertEquals(2, weeks.get(0).records.size());
        // The week in between has no records but still appears, with a total of 0.
        assertEquals(0L, weeks.get(1).totalExpense);

        // Position 2 is the week two weeks back, which holds only the 900 gift.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(AdsUtils.formatCurrency(900L), tvWeekAmount.getText().toString());
    }

    @Test
    public void weeksKeepTheirYearAcrossTheTurnOfTheYear() {
        // Week starts run from 14 January 2025 to 13 January 2026. 30 December 2025 is in week 1
        // of 2026, and 16 January 2025 has the week number of 13 January 2026.
        Calendar calendar = Calendar.getInstance();
        // The time passed to the calculator is 14 January 2026 at 12:00.
        calendar.set(2026, Calendar.JANUARY, 14, 12, 0);
        Date time = calendar.getTime();
        // This three-argument set keeps the 12:00 time, so the 700 record is at noon on 13 January
        // 2026.
        calendar.set(2026, Calendar.JANUARY, 13);
        Date thisWeek = calendar.getTime();
        // Moves the calendar to noon on 16 January 2025, the date of the 900 record.
        calendar.set(2025, Calendar.JANUARY, 16);
        List<WeeklyInsight> weeks = (List<WeeklyInsight>) new WeeklyInsightCalculator().execute(new RecordsAndTime(Arrays.asList(
                new TransactionRecord(0, 700L, thisWeek, "lunch", 2), new TransactionRecord(0, 900L, calendar.getTime(), "gift", 5)), time));

        // The first item is the newest week, which holds only the 700 record.
        assertEquals(700L, weeks.get(0).totalExpense);
        // Each week's start must lie exactly seven days after the next item's start. This rules
        // out gaps or repeats as the weeks run back past the year change.
        for (int i = 0; i + 1 < weeks.size(); i++) {
            assertEquals(DateUtils.plusDays(weeks.get(i + 1).start, 7), weeks.get(i).start);
        }
    }
}
