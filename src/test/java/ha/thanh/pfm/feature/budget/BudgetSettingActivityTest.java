/*
 * Drives BudgetSettingActivity under Robolectric. Typing into a row's amount field changes the
 * adapter item and the shown total. Save writes the change to the repository and closes the
 * screen, while back closes it without writing. One edit fires the total callback once, even after
 * its row is bound again. Rows are read only after the main looper is idled and the RecyclerView
 * is measured and laid out by hand.
 */
package ha.thanh.pfm.feature.budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsUtils;
import app.budget.setting.BudgetSettingAdapter;
import app.summary.BudgetRepository;
import app.summary.Category;
import app.util.core.Unit;
import categoryedit.CategoryRepository;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.App;

@RunWith(RobolectricTestRunner.class)
public class BudgetSettingActivityTest {

    /**
     * The budget repository from the app's component, fetched again in setUp for each test.
     */
    private BudgetRepository repository;

    /** Room refuses the main thread, so reads go through a worker thread. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Before
    public void setUp() throws Exception {
        HouseholdDatabase.instance = null;
        repository = ((App) RuntimeEnvironment.getApplication()).getAppComponent().budgetRepository();
        // Waits until at least eight categories are stored, polling up to 100 times, 50 ms apart.
        for (int i = 0; i < 100 && offMain(repository::getAll).size() < 8; i++) {
            Thread.sleep(50);
        }
        // Reading INSTANCE on a worker thread makes that class initialise there rather than on the
        // main thread, if it has not already.
        offMain(() -> CategoryRepository.INSTANCE);
    }

    /**
     * Returns the budget of the first category with this id, and fails the test when none has it.
     */
    private static long budgetOf(List<Category> categories, int id) {
        for (Category category : categories) {
            if (category.id == id) return category.budget;
        }
        throw new AssertionError("no category " + id);
    }

    /** Opens the screen and types amount into the first row; returns that row's category id. */
    private int typeFirstBudget(BudgetSettingActivity activity, String amount) {
        // Runs the pending main-thread work before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
        // Measuring and laying out at 480 by 1600 creates the row views, so child 0 is the row for
        // item 0, whose id is returned.
        rvCategory.measure(0, 0);
        rvCategory.layout(0, 0, 480, 1600);
        ((EditText) rvCategory.getChildAt(0).findViewById(R.id.etValue)).setText(amount);
        return activity.adapter.items.get(0).id;
    }

    @Test
    public void typedBudgetIsStoredOnSaveAndTheScreenCloses() throws Exception {
        BudgetSettingActivity activity = Robolectric.buildActivity(BudgetSettingActivity.class).setup().get();
        int id = typeFirstBudget(activity, "1500");
        long total = 0;
        // The expected total is summed from the items after the edit, so it includes the 1500 just
        // typed.
        for (Category category : activity.adapter.items) total += category.budget;
        assertEquals(1500L, activity.adapter.items.get(0).budget);
        assertEquals(AdsUtils.formatCurrency(total), ((TextView) activity.findViewById(R.id.totalAmount)).getText().toString());

        activity.findViewById(R.id.btnSave).performClick();
        // The screen may finish some time after the click, so this polls up to 100 times, 20 ms
        // apart, idling the main looper each round.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(1500L, budgetOf(offMain(repository::getAll), id));
    }

    @Test
    public void backLeavesTheBudgetsAsTheyWere() throws Exception {
        BudgetSettingActivity activity = Robolectric.buildActivity(BudgetSettingActivity.class).setup().get();
        int id = typeFirstBudget(activity, "999");
        // This is read after typing but before back; after back, the database must still hold this
        // same value.
        long stored = budgetOf(offMain(repository::getAll), id);
        // The budget the view model kept from before the edit. After back,
        // CategoryRepository.categories must hold it again for this id.
        long before = activity.viewModel.originalBudgets.get(0).budget;

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, budgetOf(CategoryRepository.categories, id));
        assertEquals(stored, budgetOf(offMain(repository::getAll), id));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEditOfARowBoundTwiceCountsOnce() throws Exception {
        BudgetSettingActivity activity = Robolectric.buildActivity(BudgetSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] totals = {0};
        // A separate adapter whose total callback only counts calls. It returns Unit.INSTANCE
        // because that is the callback's return type.
        BudgetSettingAdapter adapter = new BudgetSettingAdapter(total -> {
            totals[0]++;
            return Unit.INSTANCE;
        });
        // Shares the activity's items, so the rows show the same categories.
        adapter.items = activity.adapter.items;
        RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
        rvCategory.setAdapter(adapter);
        rvCategory.measure(0, 0);
        rvCategory.layout(0, 0, 480, 1600);
        // Every row is bound again in the holder it already had.
        adapter.notifyDataSetChanged();
        rvCategory.measure(0, 0);
        rvCategory.layout(0, 0, 480, 1600);

        // Counts from binding are dropped so that only the edit below is counted. A row bound
        // twice must still report one change.
        totals[0] = 0;
        ((EditText) rvCategory.getChildAt(0).findViewById(R.id.etValue)).setText("1500");
        assertEquals(1, totals[0]);
    }
}
