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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ads.AdsUtils;
import app.record.TransactionRecord;
import app.util2.DateUtils;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.feature.main.MainActivity;
import ha.thanh.pfm.feature.main.MainActivityTest;
import ha.thanh.pfm.feature.main.MainTab;
import insight.MonthlyInsight;
import insight.WeeklyInsight;
import insight.week.WeekInsightAdapter;

@RunWith(RobolectricTestRunner.class)
public class MonthInsightFragmentTest {

    @Before
    public void freshDatabase() {
        HouseholdDatabase.instance = null;
    }

    /** Opens the main screen on the Insight tab and waits for both charts to load and animate. */
    private static MainActivity start() throws InterruptedException {
        Intent intent = new Intent().putExtra("index", MainTab.INSIGHT.ordinal());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return activity;
    }

    private static int position(List<MonthlyInsight> months, Date date) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).start.compareTo(date) <= 0 && date.compareTo(months.get(i).end) <= 0) {
                return i;
            }
        }
        throw new AssertionError("no bar for " + date);
    }

    private static float barWeight(RecyclerView rv, int position) {
        return ((LinearLayout.LayoutParams) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.expenseBar).getLayoutParams()).weight;
    }

    @Test
    public void twoMonthsGiveBarsByTotalAndATapShowsItsTotal() throws Exception {
        Date now = new Date();
        Date earlier = DateUtils.plusMonths(now, -2);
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
        assertEquals(0.25f, barWeight(rv, thisMonth), 0.01f);
        assertEquals(1f, barWeight(rv, otherMonth), 0.01f);

        rv.findViewHolderForAdapterPosition(otherMonth).itemView.performClick();
        assertEquals(AdsUtils.formatCurrency(4000L), ((TextView) activity.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals(DateUtils.formatAsWeekdayString(months.get(otherMonth).end),
                ((TextView) activity.findViewById(R.id.tvMonthDetail)).getText().toString());
    }

    @Test
    public void weeklyChartGroupsRecordsByWeek() throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        Date weekStart = calendar.getTime();
        MainActivityTest.save(new TransactionRecord(0, 700L, weekStart, "lunch", 2),
                new TransactionRecord(0, 500L, DateUtils.plusDays(weekStart, 3), "bus", 4),
                new TransactionRecord(0, 900L, DateUtils.plusDays(weekStart, -14), "gift", 5));
        MainActivity activity = start();

        // The newest week is shown first, with the two records of this week together.
        TextView tvWeekAmount = activity.findViewById(R.id.tvWeekAmount);
        assertEquals(AdsUtils.formatCurrency(1200L), tvWeekAmount.getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rvWeekInsight);
        List<WeeklyInsight> weeks = ((WeekInsightAdapter) rv.getAdapter()).items;
        assertEquals(2, weeks.get(0).records.size());
        assertEquals(0L, weeks.get(1).totalExpense);

        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(AdsUtils.formatCurrency(900L), tvWeekAmount.getText().toString());
    }
}
