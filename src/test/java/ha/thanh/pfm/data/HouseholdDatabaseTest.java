/*
 * Exercises the Room-backed repositories from the app's component under Robolectric. It covers the
 * default categories of a new database, saving and reading records by date range, and the
 * per-category monthly summary. Database calls go through offMain, which blocks the test until a
 * worker thread has finished them.
 */
package ha.thanh.pfm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.date.DateRange;
import app.record.GetRecordByDate;
import app.record.TransactionRecord;
import app.summary.Category;
import app.summary.MonthlySummary;
import app.summary.MonthlySummaryUseCase;
import app.summary.RecordsAndTime;
import ha.thanh.pfm.di.App;
import ha.thanh.pfm.di.component.AppComponent;
import records.ExpenseRepository;

@RunWith(RobolectricTestRunner.class)
public class HouseholdDatabaseTest {

    private AppComponent component;

    @Before
    public void setUp() {
        // Sets the static database instance back to null before the component is fetched. The
        // first test below expects exactly the eight default categories.
        HouseholdDatabase.instance = null;
        component = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    private static Date day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so two calls with the same arguments give equal
        // dates at exactly 12:00.
        calendar.clear();
        calendar.set(year, month, day, 12, 0);
        return calendar.getTime();
    }

    /** Room refuses queries on the main thread, as the app's use cases run them on IO. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks until the work ends and rethrows any failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void freshDatabaseHoldsTheEightDefaultCategories() throws Exception {
        List<Category> categories = offMain(component.categoryRepository()::getAll);
        // The defaults may not be there on the first read, so the count is polled up to 100 times,
        // 50 ms apart, about five seconds in all.
        for (int i = 0; i < 100 && categories.size() < 8; i++) {
            Thread.sleep(50);
            categories = offMain(component.categoryRepository()::getAll);
        }
        assertEquals(8, categories.size());
        assertEquals("Cash", categories.get(0).name);
        assertEquals("img_wallet", categories.get(0).imgPath);
    }

    @Test
    public void savedRecordComesBackForItsMonthOnly() throws Exception {
        ExpenseRepository repository = component.expenseRepository();
        GetRecordByDate getRecordByDate = new GetRecordByDate(repository);
        List<TransactionRecord> march = offMain(() -> {
            // Saving and querying in one worker call keeps the query after the save.
            repository.save(new TransactionRecord(0, 500L, day(2026, Calendar.MARCH, 31), "lunch", 2));
            // The record sits on March 31 at 12:00, the same instant as the range end. Finding it
            // therefore needs the end bound to be inclusive.
            return getRecordByDate.execute(new DateRange(day(2026, Calendar.MARCH, 1), day(2026, Calendar.MARCH, 31)));
        });
        List<TransactionRecord> april = offMain(() -> getRecordByDate.execute(
                new DateRange(day(2026, Calendar.APRIL, 1), day(2026, Calendar.APRIL, 30))));

        assertEquals(1, march.size());
        assertEquals(500L, march.get(0).amount);
        assertEquals("lunch", march.get(0).memo);
        assertTrue(april.isEmpty());
    }

    @Test
    public void monthlySummarySumsRecordsPerCategoryLargestFirst() {
        Date date = day(2026, Calendar.MARCH, 10);
        // Category 2 gets 100 + 50 = 150 over two records and category 3 gets 300, for 450 in all.
        List<TransactionRecord> records = Arrays.asList(
                new TransactionRecord(1, 100L, date, "", 2),
                new TransactionRecord(2, 300L, date, "", 3),
                new TransactionRecord(3, 50L, date, "", 2));

        // No offMain here, because the records are passed in directly.
        MonthlySummary summary = new MonthlySummaryUseCase().execute(new RecordsAndTime(records, date));

        assertEquals(450L, summary.totalExpense);
        assertEquals(3, summary.transactionCount);
        assertEquals(2, summary.categoryList.size());
        // Largest first: category 3 with 300 comes before category 2 with 150.
        assertEquals(300L, summary.categoryList.get(0).totalExpense);
        assertEquals(150L, summary.categoryList.get(1).totalExpense);
        assertEquals(2, summary.categoryList.get(1).transactionCount);
    }
}
