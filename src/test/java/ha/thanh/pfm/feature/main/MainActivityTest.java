/*
 * Checks the main screen against records saved through the app's own repository: the starting tab,
 * this month's and today's totals, the jump from the top category to the budget tab, and how
 * category items scale against the largest one. save writes on a worker thread that is joined
 * before returning, and start builds the activity and then gives the loaders time to post their
 * results back.
 */
package ha.thanh.pfm.feature.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ads.AdsUtils;
import app.record.TransactionRecord;
import app.summary.CategoryItemsUseCase;
import app.summary.ListItem;
import app.summary.RecordsAndTime;
import ha.thanh.pfm.feature.budget.BudgetSettingActivityTest;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.App;
import records.ExpenseRepository;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshDatabase() {
        // Cleared before each test so records saved by one test are not counted by another.
        HouseholdDatabase.instance = null;
    }

    /** Saves records through the app's repository; Room refuses the main thread. */
    public static void save(TransactionRecord... records) throws InterruptedException {
        ExpenseRepository repository = App.getInstance().getAppComponent().expenseRepository();
        // Room refuses the main thread.
        Thread thread = new Thread(() -> {
            for (TransactionRecord record : records) {
                repository.save(record);
            }
        });
        thread.start();
        // Joining ensures every record is stored before the activity is built.
        thread.join();
    }

    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loaders query on the IO dispatcher and post back to the main looper.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of a 100 ms sleep and a main looper idle, about three seconds, for
            // results posted from the IO dispatcher.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void startsOnHomeWithThisMonthsTotals() throws Exception {
        Date now = new Date();
        // Two records today total 1200 + 300 = 1500; the third is 40 days old, which always falls
        // in an earlier month, so both the month and today totals must read 1500.
        save(new TransactionRecord(0, 1200L, now, "lunch", 2), new TransactionRecord(0, 300L, now, "bus", 4),
                new TransactionRecord(0, 5000L, new Date(now.getTime() - 40L * 24 * 3600 * 1000), "old", 2));
        MainActivity activity = start();

        assertEquals(MainTab.HOME.ordinal(), activity.pager.getCurrentItem());
        View summary = activity.findViewById(R.id.summaryView);
        assertEquals(AdsUtils.formatCurrency(1500L), ((TextView) summary.findViewById(R.id.tvExpenseAmount)).getText().toString());
        assertEquals(AdsUtils.formatCurrency(1500L), ((TextView) activity.findViewById(R.id.tvTodayAmount)).getText().toString());
    }

    @Test
    public void topCategoryTapShowsBudgetTab() throws Exception {
        save(new TransactionRecord(0, 1200L, new Date(), "lunch", 2));
        MainActivity activity = start();

        RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
        // The first child is the top category; tapping it must move the pager to the budget tab.
        rvCategory.getChildAt(0).performClick();

        assertEquals(MainTab.BUDGET.ordinal(), activity.pager.getCurrentItem());
    }

    @Test
    public void todaysCategoriesAreMeasuredAgainstTheLargest() throws Exception {
        // Touches the category repository on a worker thread before the use case runs.
        BudgetSettingActivityTest.offMain(() -> categoryedit.CategoryRepository.INSTANCE);
        Date now = new Date();
        List<ListItem> items = new CategoryItemsUseCase().execute(new RecordsAndTime(Arrays.asList(
                new TransactionRecord(0, 1200L, now, "lunch", 2), new TransactionRecord(0, 300L, now, "bus", 4)), now));

        // Each item is scaled by the largest total: 300 / 1200 gives 0.25 and 1200 / 1200 gives 1,
        // with the 0.25 item asserted first.
        assertEquals(0.25f, ((ListItem.CategoryItem) items.get(0)).categorySummary.percentWithMax, 0.001f);
        assertEquals(1f, ((ListItem.CategoryItem) items.get(1)).categorySummary.percentWithMax, 0.001f);
    }
}
