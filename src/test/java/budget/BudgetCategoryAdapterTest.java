/*
 * Binds BudgetCategoryAdapter rows for CategorySummary items under Robolectric and checks the
 * expense, budget, per-day and status texts. It also covers a partial rebind from a diff payload
 * that removes the budget.
 */
package budget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsUtils;
import app.base.BaseViewHolder;
import app.summary.Category;
import app.summary.CategorySummary;
import ha.thanh.pfm.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BudgetCategoryAdapterTest {

    /**
     * Rows are inflated with the app's AppTheme applied over the application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Creates an adapter and a view holder, binds a summary for category 2 named "Eating" with the
     * given budget and expense, and returns the row view.
     */
    private View bind(long budget, long expense, boolean currentMonth) throws Exception {
        // Room refuses the main thread, so the category store is first loaded on a worker.
        ha.thanh.pfm.feature.budget.BudgetSettingActivityTest.offMain(() -> categoryedit.CategoryRepository.INSTANCE);
        BudgetCategoryAdapter adapter = new BudgetCategoryAdapter(it -> Unit.INSTANCE);
        BaseViewHolder<CategorySummary> holder = adapter.onCreateViewHolder(new FrameLayout(context), 1);
        holder.bind(new CategorySummary(currentMonth, new Category(2, 1, budget, "img_burger", "Eating"), expense, 3, 1f));
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsAmountsAndTheStatusTheRulesGive() throws Exception {
        View row = bind(3000L, 5000L, true);
        assertEquals(AdsUtils.formatCurrency(5000L), text(row, R.id.tvExpenseAmount));
        assertEquals(AdsUtils.formatCurrency(3000L), text(row, R.id.tvBudgetAmount));
        // The status messages use the category name lowercased, "eating", in the string formats.
        assertEquals(context.getString(R.string.per_day, AdsUtils.formatCurrency(100L)), text(row, R.id.tvPerday));
        // 5000 is at least 135% of the month's budget however far the month has gone.
        assertEquals(context.getString(R.string.message_totally_not_ok, "eating"), text(row, R.id.tvMessage));
    }

    @Test
    public void pastMonthsMeasureAgainstTheWholeBudget() throws Exception {
        // For a past month the expense is measured against the whole 3000. 3150 is 105% and still
        // neutral, while 3200, about 107%, is flagged not ok, so the boundary lies between the
        // two.
        assertEquals(context.getString(R.string.message_neutral, "eating"), text(bind(3000L, 3150L, false), R.id.tvMessage));
        assertEquals(context.getString(R.string.message_not_ok, "eating"), text(bind(3000L, 3200L, false), R.id.tvMessage));
    }

    @Test
    public void noBudgetSaysSoAndIsNotTracked() throws Exception {
        // A budget of 0 means no budget: the budget text says so, the per-day line is hidden, and
        // the status says the category is not tracked.
        View row = bind(0L, 5000L, true);
        assertEquals(context.getString(R.string.no_budget_set), text(row, R.id.tvBudgetAmount));
        assertEquals(View.GONE, row.findViewById(R.id.tvPerday).getVisibility());
        assertEquals(context.getString(R.string.message_not_track, "eating"), text(row, R.id.tvMessage));
    }

    @Test
    public void aBudgetRemovedWhileTheRowIsShownLeavesNoBudget() throws Exception {
        ha.thanh.pfm.feature.budget.BudgetSettingActivityTest.offMain(() -> categoryedit.CategoryRepository.INSTANCE);
        BudgetCategoryAdapter adapter = new BudgetCategoryAdapter(it -> Unit.INSTANCE);
        // The differ's list already holds the budget-0 summary at position 0, while the holder is
        // first bound with 3000, so only the payload can bring the row to the new state.
        adapter.differ.submitList(Collections.singletonList(new CategorySummary(true, new Category(2, 1, 0L, "img_burger", "Eating"), 5000L, 3, 1f)));
        BaseViewHolder<CategorySummary> holder = adapter.onCreateViewHolder(new FrameLayout(context), 1);
        holder.bind(new CategorySummary(true, new Category(2, 1, 3000L, "img_burger", "Eating"), 5000L, 3, 1f));

        // The payload the diff gives for a budget that went from 3000 to 0
        Bundle payload = new Bundle();
        payload.putLong("budget", 0L);
        // With a non-empty payload list, onBindViewHolder applies the Bundle's "budget" value to
        // the row, and the adapter's budget map then records 0 for category 2.
        adapter.onBindViewHolder(holder, 0, new ArrayList<>(Collections.singletonList(payload)));

        assertEquals(context.getString(R.string.no_budget_set), text(holder.itemView, R.id.tvBudgetAmount));
        assertEquals(context.getString(R.string.message_not_track, "eating"), text(holder.itemView, R.id.tvMessage));
        assertEquals(Long.valueOf(0L), adapter.getBudgetByCategory().get(2));
    }
}
