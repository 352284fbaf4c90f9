/*
 * Screen that pairs a horizontal month pager with a list of budget categories. initViewModel wires
 * the pager, the list and the settings icon, obtains MonthListViewModel from the fragment's
 * ViewModelStore, observes its months through MonthListUpdater and starts loading them. Event-bus
 * page events drive the no-data overlay and the category list. A category configuration change
 * sets resetPending, so onResume reloads the months and the next page event empties the list
 * first.
 */
package budget;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.budget.month.MonthPagerAdapter;
import app.budget.month.ScaleTransformer;
import app.budget.month.SummaryEvent;
import app.extension.lifecycle.LiveDataExtensions;
import app.extension.view.ViewExtensionsKt;
import app.main.MainFragmentInjector;
import app.summary.MonthlySummary;
import categoryedit.CategoryConfigChangedEvent;

import ha.thanh.pfm.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

public final class HouseholdFragment extends BaseFragment {

	/**
	 * Built once per fragment with the no-op click handler, so it outlives any view recreation and
	 * keeps its last list until a new one is submitted.
	 */
	public final BudgetCategoryAdapter categoryAdapter;
	public MonthPagerAdapter monthPagerAdapter;
	public MonthListViewModel viewModel;

	/**
	 * Set by a category configuration change, then read by onResume to reload the months and by
	 * the page event to clear the list.
	 */
	public boolean resetPending;
	public HouseholdFragment() {
		categoryAdapter = new BudgetCategoryAdapter(HouseholdFragment$CategoryClick.INSTANCE);
	}

	@Override
	public void onDestroy() {
		unregisterEventBus();
		super.onDestroy();
	}

	/**
	 * Must be assigned before initViewModel runs, which throws
	 * UninitializedPropertyAccessException otherwise.
	 */
	public ViewModelFactory factory;

	@Override
	public void onResume() {
		super.onResume();
		if (resetPending) {
			loadMonths();
		}
	}

	@Subscribe
	public final void onEventPageSelected(SummaryEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Only an exact zero counts as no data: a totalExpense of 0 shows the overlay, while any
		// other value, say 1500, hides it.
		boolean noData = event.summary.totalExpense == 0L;
		if (noData == true) {
			View root = getView();
			View noDataLayer = root == null ? null : root.findViewById(R.id.noDataLayer);
			Intrinsics.checkNotNullExpressionValue(noDataLayer, "noDataLayer");
			ViewExtensionsKt.setVisible(noDataLayer, true);
		} else {
			View root = getView();
			View noDataLayer = root == null ? null : root.findViewById(R.id.noDataLayer);
			Intrinsics.checkNotNullExpressionValue(noDataLayer, "noDataLayer");
			noDataLayer.setVisibility(View.GONE);
		}
		if (resetPending) {
			System.out.println("Config change, clear the list.");
			// Emptying the differ first means the submit below inserts the new categories afresh
			// instead of diffing them against the old ones.
			categoryAdapter.differ.submitList(null);
			categoryAdapter.notifyDataSetChanged();
			// onResume reloads the months but leaves this flag set, so the list is only cleared here.
			resetPending = false;
		}
		MonthlySummary summary = event.summary;
		categoryAdapter.differ.submitList(summary.categoryList);
	}

	/**
	 * Sets up the month pager and the category list, then observes the month list.
	 */
	@Override
	public void initViewModel() {
		ViewPager2 pagerMonth;
		RecyclerView rvCategory;
		View imgSetBudget;
		monthPagerAdapter = new MonthPagerAdapter(requireActivity());
		View root = getView();
		if (root == null) {
			pagerMonth = null;
		} else {
			pagerMonth = root.findViewById(R.id.pagerMonth);
		}
		// The view must already exist here: with no view, each lookup yields null and the first
		// use of it fails.
		pagerMonth.setAdapter(monthPagerAdapter);
		pagerMonth.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
		pagerMonth.setOffscreenPageLimit(1);
		pagerMonth.setPageTransformer(new ScaleTransformer((Float) null, 1));
		if (root == null) {
			rvCategory = null;
		} else {
			rvCategory = root.findViewById(R.id.rvCategory);
		}
		rvCategory.setAdapter(categoryAdapter);
		if (root == null) {
			imgSetBudget = null;
		} else {
			imgSetBudget = root.findViewById(R.id.imgSetBudget);
		}
		Intrinsics.checkNotNullExpressionValue(imgSetBudget, "imgSetBudget");
		ViewExtensionsKt.setOnClick(imgSetBudget, new OpenBudgetSettingAction(this));
		ViewModelFactory factory = this.factory;
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("factory");
			throw null;
		}
		ViewModelStore store = getViewModelStore();
		// The lines below do what ViewModelProvider.get does with its default key, so a model
		// stored under the same key, for example across a configuration change, is reused instead
		// of rebuilt.
		String canonicalName = MonthListViewModel.class.getCanonicalName();
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		Class<MonthListViewModel> modelClass = MonthListViewModel.class;
		String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
		ViewModel model = store.get(key);
		if (modelClass.isInstance(model)) {
			if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
				ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) (Object) factory;
			}
		} else {
			// The factory builds a new model only when nothing of the right class is stored under
			// the key.
			model = factory.create(MonthListViewModel.class);
			// A model displaced from the same key is cleared by put.
			store.put(key, model);
		}
		Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
		MonthListViewModel viewModel = (MonthListViewModel) model;
		// Each months value is passed to MonthListUpdater, which is bound to this fragment.
		LiveDataExtensions.observe(this, viewModel.months, new MonthListUpdater(this));
		this.viewModel = viewModel;
		loadMonths();
	}

	/**
	 * Fetch the months
	 */
	public final void loadMonths() {
		MonthListViewModel viewModel = this.viewModel;
		if (viewModel == null) {
			// Calling this before initViewModel throws, because the model is not yet set.
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		viewModel.launchMain(new InitMonthListCoroutine(viewModel));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration here is paired with the unregister in onDestroy, so events arrive for the
		// fragment's whole life and not only while its view exists.
		registerEventBus();
	}

	@Subscribe
	public final void onCategoryConfigChange(CategoryConfigChangedEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		this.resetPending = true;
	}

	@Override
	public Unit injectDependencies() {
		// Returns null without attaching anything when no MainFragmentInjector component is found.
		MainFragmentInjector component = getComponentFor(MainFragmentInjector.class);
		Unit unit = null;
		if (component != null) {
			component.inject(this);
			unit = Unit.INSTANCE;
		}
		return unit;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_household;
	}
}
