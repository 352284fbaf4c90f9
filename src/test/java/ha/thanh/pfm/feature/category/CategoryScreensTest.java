/*
 * Drives the category screens under Robolectric against the app's database. It covers adding and
 * renaming in CategoryDetailActivity, deleting and reordering from CategoryListActivity, and how
 * an edited name and icon reach the list, budget and history screens when they resume. Each test
 * starts once eight categories are stored, with the static CategoryRepository.categories reloaded
 * from the database. waitFor keeps running main-thread work and sleeping until a condition holds,
 * then asserts it. A condition that never holds fails after about two seconds.
 */
package ha.thanh.pfm.feature.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.adapter.CalendarFragment;
import app.dialog.ConfirmDialogFragment;
import app.record.TransactionRecord;
import budget.HouseholdFragment;
import app.summary.Category;
import categoryedit.CategoryConfigChangedEvent;
import categoryedit.CategoryEditAdapter;
import categoryedit.CategoryRepository;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.App;
import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.feature.category.detail.CategoryDetailActivity;
import ha.thanh.pfm.feature.main.MainActivity;
import ha.thanh.pfm.feature.main.MainActivityTest;
import ha.thanh.pfm.feature.main.MainTab;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * The app's dependency graph, fetched again after setUp clears the database instance.
     */
    private AppComponent component;
    /**
     * Set by onEvent when a CategoryConfigChangedEvent is posted while this object is registered
     * on the event bus.
     */
    private boolean configChanged;

    @Before
    public void setUp() {
        HouseholdDatabase.instance = null;
        component = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        waitFor(() -> allCategories().size() == 8);
        // Replaces the contents of the shared in-memory list with the stored rows, so the list and
        // the database agree before each test.
        CategoryRepository.categories.clear();
        CategoryRepository.categories.addAll(allCategories());
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(Callable<T> work) {
        // Failures are rethrown as AssertionError so that callers, including BooleanSupplier
        // lambdas, need no checked exceptions.
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private List<Category> allCategories() {
        return offMain(component.categoryRepository()::getAll);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Runs up to 200 rounds of idling the main looper and sleeping 10 ms. The condition is
        // checked before each round, so one that already holds costs nothing.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Matches by name against a fresh read and returns the first match. It returns null when the
     * name is not stored, which is how the delete test detects removal.
     */
    private Category stored(String name) {
        for (Category category : allCategories()) {
            if (category.name.equals(name)) return category;
        }
        return null;
    }

    private static CategoryListActivity openList() {
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        // The adapter may still be empty right after setup, so this waits until it reports at
        // least one row.
        waitFor(() -> ((CategoryEditAdapter) ((RecyclerView) list.findViewById(R.id.rvCategory)).getAdapter()).getItemCount() > 0);
        return list;
    }

    private static CategoryDetailActivity saveDetail(Intent intent, String name) {
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        TextView tvName = detail.findViewById(R.id.tvName);
        // An empty name must disable Save, and a non-empty one must enable it again, before the
        // click.
        tvName.setText("");
        assertFalse(detail.findViewById(R.id.btnSave).isEnabled());
        tvName.setText(name);
        assertTrue(detail.findViewById(R.id.btnSave).isEnabled());
        detail.findViewById(R.id.btnSave).performClick();
        waitFor(detail::isFinishing);
        return detail;
    }

    @Test
    public void addedCategoryIsStoredWithTheShownIconAndListedHereAndOnTheInputScreen() {
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class);
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, empty).setup().get();
        // An intent without a "category" extra is the add case. The icon selected by default is
        // read here, then that screen is closed without saving.
        String shownIcon = detail.imageAdapter.items.get(detail.imageAdapter.selectedIndex);
        detail.finish();

        // A second screen opened from the same intent must preselect the same icon, or the icon
        // assertion below fails.
        saveDetail(empty, "Pets");

        Category added = stored("Pets");
        assertEquals(shownIcon, added.imgPath);
        CategoryListActivity list = openList();
        List<Category> rows = list.categoryAdapter.differ.getCurrentList();
        assertTrue(rows.contains(added));
        assertTrue(CategoryRepository.categories.contains(added));
        // The added category must also appear through the list adapter, the shared in-memory list
        // and the getAllCategory use case.
        assertTrue(offMain(() -> component.getAllCategory().execute(kotlin.Unit.INSTANCE)).contains(added));
    }

    @Test
    public void renameKeepsTheIconAndIsStored() {
        Category house = stored("House");
        // The stored House category goes in as the "category" extra; only the name is changed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class)
                .putExtra("category", house);

        saveDetail(intent, "Home");

        Category renamed = stored("Home");
        // The same id shows that the row was updated rather than added, and its icon stays as it
        // was.
        assertEquals(house.id, renamed.id);
        assertEquals("img_house", renamed.imgPath);
    }

    /** Lays the list out and tells whether a row shows text with the icon of imgPath. */
    private static boolean showsRow(RecyclerView rv, int textId, String text, String imgPath) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        // Turns imgPath into the drawable resource it names, so rows are compared by the resource
        // their image was created from.
        int icon = CategoryRepository.INSTANCE.getIconResourceByPath(rv.getContext(), imgPath);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            ImageView image = row.findViewById(R.id.imgCategory);
            // A row counts only when both its text and its image match, and the first such row
            // ends the search.
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)
                    && shadowOf(image.getDrawable()).getCreatedFromResId() == icon) return true;
        }
        return false;
    }

    private static View tabView(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment of the given type held by the activity's
            // fragment manager, or null when there is none.
            if (type.isInstance(fragment)) return fragment.getView();
        }
        return null;
    }

    @Test
    public void editedNameAndIconShowOnTheListAndTheBudgetAndHistoryTabsOnReturn() throws Exception {
        Category house = stored("House");
        // A transaction in House gives the history tab a "rent" row, whose icon is checked before
        // and after the edit.
        MainActivityTest.save(new TransactionRecord(0, 1200L, new Date(), "rent", house.id));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // false switches the page without smooth scrolling.
        main.get().pager.setCurrentItem(MainTab.BUDGET.ordinal(), false);
        // These row views are kept and checked again later, so the same views must refresh once
        // their screen resumes.
        RecyclerView budgetRows = tabView(main.get(), HouseholdFragment.class).findViewById(R.id.rvCategory);
        waitFor(() -> showsRow(budgetRows, R.id.tvCategory, "House", "img_house"));
        main.get().pager.setCurrentItem(MainTab.HISTORY.ordinal(), false);
        RecyclerView historyRows = tabView(main.get(), CalendarFragment.class).findViewById(R.id.rvTransaction);
        waitFor(() -> showsRow(historyRows, R.id.tvContent, "rent", "img_house"));
        // Pausing main, then the list, then opening detail stacks the screens as if each had been
        // opened from the one below. Resuming them in reverse order later mimics going back.
        main.pause();
        ActivityController<CategoryListActivity> listScreen = Robolectric.buildActivity(CategoryListActivity.class).setup();
        RecyclerView listRows = listScreen.get().findViewById(R.id.rvCategory);
        waitFor(() -> showsRow(listRows, R.id.tvName, "House", "img_house"));
        listScreen.pause();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class)
                .putExtra("category", house);
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView images = detail.findViewById(R.id.rvCategoryImage);
        images.measure(0, 0);
        images.layout(0, 0, 1000, 3000);
        // Picks the second icon in the grid. The next check makes sure it differs from House's
        // icon, so the change can be seen.
        images.getChildAt(1).performClick();
        String icon = detail.imageAdapter.selectedItem;
        assertNotEquals("img_house", icon);
        ((TextView) detail.findViewById(R.id.tvName)).setText("Home");
        detail.findViewById(R.id.btnSave).performClick();
        waitFor(detail::isFinishing);

        // Resuming the list must show the new name and icon in the same row views.
        listScreen.resume();
        waitFor(() -> showsRow(listRows, R.id.tvName, "Home", icon));
        listScreen.get().onBackPressed();
        waitFor(listScreen.get()::isFinishing);
        main.resume();
        // History is checked first, on the tab left in view, then budget after switching back to
        // it.
        waitFor(() -> showsRow(historyRows, R.id.tvContent, "rent", icon));
        main.get().pager.setCurrentItem(MainTab.BUDGET.ordinal(), false);
        waitFor(() -> showsRow(budgetRows, R.id.tvCategory, "Home", icon));
    }

    @Test
    public void confirmedDeleteMovesTheBudgetToCashAndRemovesTheCategory() {
        Category eating = stored("Eating");
        // Budgets of 200 on Eating and 500 on Cash are written straight to the database before the
        // list opens.
        eating.budget = 200L;
        offMain(() -> { component.categoryRepository().update(eating); return null; });
        Category cash = stored("Cash");
        cash.budget = 500L;
        offMain(() -> { component.categoryRepository().update(cash); return null; });
        CategoryListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvCategory);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);

        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvName);
            // Finds the row showing Eating; if several rows match, the last one wins.
            if (name.getText().toString().equals("Eating")) row = rv.getChildAt(i);
        }
        row.findViewById(R.id.buttonDelete).performClick();
        // Lets the delete click add its confirm dialog before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialogFragment dialog = null;
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialogFragment) dialog = (ConfirmDialogFragment) fragment;
        }
        dialog.getView().findViewById(R.id.btnYes).performClick();

        waitFor(() -> stored("Eating") == null);
        // Cash must end at 500 + 200 = 700, its own budget plus the deleted category's.
        waitFor(() -> stored("Cash").budget == 700L);
        // Eight defaults less the deleted one leaves 7 rows.
        waitFor(() -> list.categoryAdapter.differ.getCurrentList().size() == 7);
    }

    @Subscribe
    public void onEvent(CategoryConfigChangedEvent event) {
        configChanged = true;
    }

    @Test
    public void backSavesTheOrderPostsTheEventAndCloses() {
        Category game = stored("Game");
        // An order of 40 is stored before the list opens. After back, the stored order must
        // differ, which shows that back wrote the list's own order.
        game.order = 40;
        offMain(() -> { component.categoryRepository().update(game); return null; });
        EventBus eventBus = component.eventBus();
        eventBus.register(this);
        CategoryListActivity list = openList();

        list.onBackPressed();

        waitFor(list::isFinishing);
        // Unregistering before the asserts stops later posts from reaching this object.
        eventBus.unregister(this);
        assertTrue(configChanged);
        assertNotEquals(40, stored("Game").order);
    }
}
