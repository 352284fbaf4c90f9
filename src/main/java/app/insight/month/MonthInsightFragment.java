/*
 * Shows monthly and weekly expense bars with a detail area for the chosen month and week.
 * injectDependencies must run before initViewModel, whose factory it supplies, and initViewModel
 * before onResume, which reads the month view model it stores. Each list the view models publish
 * goes to MonthDataUpdater or updateWeekData, which rescale the adapters and refresh the detail
 * text; taps on a bar arrive through the adapters' callbacks.
 */
package app.insight.month;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsUtils;

import app.base.BaseFragment;
import app.base.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;

import component.InsightComponent;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import app.util2.DateUtils;

import format.DateFormatter;

import ha.thanh.pfm.R;

import insight.MonthlyInsight;
import insight.WeeklyInsight;
import insight.week.InsightWeekViewModel;
import insight.week.WeekInitLambda;
import insight.week.WeekInsightAdapter;

import java.util.List;

import java.util.Objects;

import app.extension.lifecycle.LiveDataExtensions;

public final class MonthInsightFragment extends BaseFragment {
    /**
     * Read and cleared by MonthDataUpdater so only the first month list selects its first item.
     */
    public boolean firstLoad = true;
    /**
     * Month bar taps reach showMonthDetail through MonthSelectionHandler.
     */
    public final MonthInsightAdapter insightAdapter = new MonthInsightAdapter(new MonthSelectionHandler(this));
    public MonthInsightViewModel monthViewModel;
    /**
     * Weekly bars below the monthly ones; a tapped week shows its dates and total.
     */
    public final WeekInsightAdapter weekAdapter = new WeekInsightAdapter(this::showWeekDetail);
    public InsightWeekViewModel weekViewModel;
    /**
     * Set by injection; initViewModel throws if it is still null.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_insight_month;
    }

    @Override
    public Unit injectDependencies() {
        InsightComponent insightComponent = (InsightComponent) getComponentFor(InsightComponent.class);
        Unit result;
        // With no InsightComponent the result is null and nothing is injected, so viewModelFactory
        // stays unset.
        if (insightComponent == null) {
            result = null;
        } else {
            insightComponent.inject(this);
            result = Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public void initViewModel() {
        View view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rvMonthInsight))).setAdapter(insightAdapter);
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        ViewModelStore viewModelStore = getViewModelStore();
        // The key is the default prefix plus the canonical class name, so the same store returns
        // the same model across calls; local and anonymous classes have no canonical name and are
        // rejected.
        String canonicalName = MonthInsightViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // reuse the stored view model or create and store a new one
        String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel stored = viewModelStore.get(key);
        // isInstance is false for a missing entry as well as for a model of another class, so both
        // cases create a new one.
        if (MonthInsightViewModel.class.isInstance(stored)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) (Object) factory;
            }
        } else {
            stored = factory.create(MonthInsightViewModel.class);
            // If put replaced an earlier model under this key, that model is cleared.
            viewModelStore.put(key, stored);
        }
        Intrinsics.checkNotNullExpressionValue(stored, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        MonthInsightViewModel viewModel = (MonthInsightViewModel) stored;
        // MonthDataUpdater is registered as the observer of monthlyInsights.
        LiveDataExtensions.observe(this, viewModel.monthlyInsights, new MonthDataUpdater(this));
        this.monthViewModel = viewModel;
        ((RecyclerView) view.findViewById(R.id.rvWeekInsight)).setAdapter(weekAdapter);
        // The week model goes through the regular ViewModelProvider, keyed by its class in the
        // same store.
        weekViewModel = new ViewModelProvider(this, factory).get(InsightWeekViewModel.class);
        LiveDataExtensions.observe(this, weekViewModel.getWeeklyInsights(), this::updateWeekData);
    }

    @Override
    public void onResume() {
        super.onResume();
        MonthInsightViewModel viewModel = this.monthViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthViewModel");
            throw null;
        }
        Objects.requireNonNull(viewModel);
        // Each resume launches the init work of both view models again.
        viewModel.launch(new MonthInitLambda(viewModel, null));
        weekViewModel.launch(new WeekInitLambda(weekViewModel, null));
    }

    public final void showMonthDetail(MonthlyInsight monthlyInsight) {
        View view = getView();
        ((MaterialTextView) (view == null ? null : view.findViewById(R.id.tvMonthDetail)))
                .setText(DateUtils.formatAsWeekdayString(monthlyInsight.end));
        View amountRoot = getView();
        ((MaterialTextView) (amountRoot != null ? amountRoot.findViewById(R.id.tvAmount) : null))
                .setText(AdsUtils.formatCurrency(monthlyInsight.totalExpense));
    }

    /**
     * Replaces the weekly bars, scaled to the largest week, and shows the selected week.
     */
    public final Unit updateWeekData(List<WeeklyInsight> weeklyInsights) {
        // Starting from 0 means an empty list, or one with no positive totals, passes 0 to
        // roundUpToNiceStep.
        long maxExpense = 0;
        for (WeeklyInsight week : weeklyInsights) {
            maxExpense = Math.max(maxExpense, week.totalExpense);
        }
        // The list is stored by reference rather than copied, unlike the month adapter, which
        // refills its own list.
        weekAdapter.items = weeklyInsights;
        weekAdapter.maxAmount = AdsUtils.roundUpToNiceStep(maxExpense);
        weekAdapter.notifyDataSetChanged();
        // An index beyond the new list gives null and the week detail keeps its previous text.
        WeeklyInsight selected = CollectionsKt.getOrNull(weeklyInsights, weekAdapter.selectedIndex);
        if (selected != null) {
            showWeekDetail(selected);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the week's first and last day and its total expense.
     */
    public final Unit showWeekDetail(WeeklyInsight week) {
        View view = getView();
        ((MaterialTextView) view.findViewById(R.id.tvWeekDetail)).setText(DateFormatter.formatDate(1, week.start, null, 2, null)
                + " - " + DateFormatter.formatDate(1, week.end, null, 2, null));
        ((MaterialTextView) view.findViewById(R.id.tvWeekAmount)).setText(AdsUtils.formatCurrency(week.totalExpense));
        return Unit.INSTANCE;
    }
}
