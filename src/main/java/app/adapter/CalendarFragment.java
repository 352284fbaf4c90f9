/*
 * Runs the calendar screen: a horizontal pager of months above a list of day groups, each holding
 * that day's records. initViewModel wires the pager, the previous and next buttons and the list,
 * then observes the view model's month list, which MonthListObserver loads into the pager. Event
 * bus events then drive the list: a MonthUpdate shows the month's days and a DaySelected shows one
 * day, and each toggles the no-data layer. A CategoryConfigChangedEvent only sets a flag, and the
 * next MonthUpdate rebuilds the list's adapter. injectDependencies must set factory before
 * initViewModel runs, and tapping a record opens EditActivity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.budget.month.ScaleTransformer;
import app.calendar.MonthPagerAdapter;
import app.calendar.DaySelected;
import app.calendar.MonthUpdate;
import app.extension.view.ViewExtensionsKt;
import app.main.MainFragmentInjector;
import app.util2.DateUtils;
import categoryedit.CategoryConfigChangedEvent;
import com.google.android.material.textview.MaterialTextView;
import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.edit.EditActivity;
import app.extension.lifecycle.LiveDataExtensions;
import app.record.TransactionRecord;

import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarFragment extends BaseFragment {
    /**
     * Set by injector.inject in injectDependencies; initViewModel throws if it is still null when
     * the view model is needed.
     */
    public ViewModelFactory factory;
    /**
     * Raised by onCategoryConfigChange and cleared by the next onEventPageSelected once it has
     * reset the list adapter.
     */
    public boolean categoryConfigChanged;
    /**
     * Created anew on each initViewModel call; MonthListObserver replaces its months and refreshes
     * it.
     */
    public MonthPagerAdapter monthPageAdapter;
    /**
     * One adapter for both events: a page event fills it with a month's days, a day event with a
     * single day, and each replaces the other's list.
     */
    public final TransactionGroupAdapter transactionAdapter;

    // Opens the edit screen for the tapped record.
    public static final class ItemSelectedHandler extends FunctionReferenceImpl implements Function1 {
        public ItemSelectedHandler(Object receiver) {
            super(1, receiver, CalendarFragment.class, "handleItemSelected", "handleItemSelected(Lha/thanh/pfm/domain/record/Record;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            TransactionRecord transactionRecord = (TransactionRecord) obj;
            Intrinsics.checkNotNullParameter(transactionRecord, "p0");
            CalendarFragment calendarFragment = (CalendarFragment) this.receiver;
            Context context = calendarFragment.requireContext();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, EditActivity.class);
            // The record travels under the key "record", so the receiving screen must read that
            // same key.
            intent.putExtra("record", transactionRecord);
            context.startActivity(intent);
            return Unit.INSTANCE;
        }
    }

    public CalendarFragment() {
        // The handler keeps this fragment as its receiver, so a record tap inside any nested list
        // calls back into this fragment.
        ItemSelectedHandler itemSelectedHandler = new ItemSelectedHandler(this);
        this.transactionAdapter = new TransactionGroupAdapter(itemSelectedHandler);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void onDestroy() {
        // Pairs with registerEventBus in onCreate, so events stop arriving after onDestroy.
        unregisterEventBus();
        super.onDestroy();
    }

    @Subscribe
    public final void onCategoryConfigChange(CategoryConfigChangedEvent categoryConfigChangedEvent) {
        Intrinsics.checkNotNullParameter(categoryConfigChangedEvent, "event");
        // Nothing is redrawn here; the reset waits for the next MonthUpdate, which also brings
        // fresh data.
        this.categoryConfigChanged = true;
    }

    @Subscribe
    public final void onEventDateSelect(DaySelected stateHolder) {
        Intrinsics.checkNotNullParameter(stateHolder, "event");
        View view = null;
        // Zero and nonzero totals take separate visibility paths for noDataLayer.
        if (stateHolder.state.getTotal() == 0) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(R.id.noDataLayer);
            }
            // Throws NullPointerException when the fragment has no view or the layout lacks
            // noDataLayer.
            Intrinsics.checkNotNullExpressionValue(view, "noDataLayer");
            ViewExtensionsKt.setVisible(view, true);
        } else {
            View root = getView();
            if (root != null) {
                view = root.findViewById(R.id.noDataLayer);
            }
            Intrinsics.checkNotNullExpressionValue(view, "noDataLayer");
            view.setVisibility(View.GONE);
        }
        // Example: a day with total 0 still reaches the list, and
        // TransactionGroupAdapter.submitList drops it only if its record list is empty.
        this.transactionAdapter.submitList(CollectionsKt.listOf(stateHolder.state));
    }

    @Subscribe
    public final void onEventPageSelected(MonthUpdate monthUpdate) {
        Intrinsics.checkNotNullParameter(monthUpdate, "event");
        View root = getView();
        View tvCurrentMonth = null;
        View progressView = root == null ? null : root.findViewById(R.id.progressView);
        Intrinsics.checkNotNullExpressionValue(progressView, "progressView");
        // The progress view is hidden by the first page event that finds it visible.
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.setVisibility(View.GONE);
        }
        View noDataLayer = root == null ? null : root.findViewById(R.id.noDataLayer);
        Intrinsics.checkNotNullExpressionValue(noDataLayer, "noDataLayer");
        // A month whose sum is 0 shows the no-data layer; otherwise the layer is removed from
        // layout with GONE.
        if (monthUpdate.month.sum == 0) {
            ViewExtensionsKt.setVisible(noDataLayer, true);
        } else {
            noDataLayer.setVisibility(View.GONE);
        }
        if (root != null) {
            tvCurrentMonth = root.findViewById(R.id.tvCurrentMonth);
        }
        ((MaterialTextView) tvCurrentMonth).setText(DateUtils.formatAsWeekdayString(monthUpdate.month.month));
        if (this.categoryConfigChanged) {
            TransactionGroupAdapter transactionGroupAdapter = this.transactionAdapter;
            // Submitting null clears the differ's list at once, so the full refresh sees zero
            // groups before the adapter is set again.
            transactionGroupAdapter.differ.submitList(null);
            transactionGroupAdapter.notifyDataSetChanged();
            // Setting the adapter again drops the old group holders, whose nested record lists
            // would otherwise keep rows bound with the old category.
            ((RecyclerView) (root == null ? null : root.findViewById(R.id.rvTransaction))).setAdapter(transactionGroupAdapter);
            // Cleared so that later page changes keep the existing adapter and holders.
            this.categoryConfigChanged = false;
        }
        // The month's dates pass through submitList, which drops days without records before
        // diffing.
        this.transactionAdapter.submitList(monthUpdate.month.dates);
    }

    @Override
    public Unit injectDependencies() {
        // Returns null without injecting when there is no MainFragmentInjector component. factory
        // then stays unset, and initViewModel stops at its factory check.
        MainFragmentInjector injector = getComponentFor(MainFragmentInjector.class);
        if (injector == null) {
            return null;
        }
        injector.inject(this);
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration lasts from onCreate to onDestroy, which can outlive one view, so each
        // handler looks its views up through getView() at the time of the event.
        registerEventBus();
    }

    @Override
    public void initViewModel() {
        // A fresh adapter each time, so months loaded into an earlier one are not carried over.
        this.monthPageAdapter = new MonthPagerAdapter(requireActivity());
        View root = getView();
        View tvCurrentMonth = null;
        ViewPager2 monthPager = root == null ? null : root.findViewById(R.id.monthPager);
        monthPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        MonthPagerAdapter monthPagerAdapter = this.monthPageAdapter;
        if (monthPagerAdapter != null) {
            monthPager.setAdapter(monthPagerAdapter);
            // Keeps one page on each side of the current month built and attached.
            monthPager.setOffscreenPageLimit(1);
            monthPager.setPageTransformer(new ScaleTransformer(Float.valueOf(0.95f)));
            ((RecyclerView) (root == null ? null : root.findViewById(R.id.rvTransaction))).setAdapter(this.transactionAdapter);
            View btnNext = root == null ? null : root.findViewById(R.id.btnNext);
            Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
            ViewExtensionsKt.setOnClick(btnNext, new NextMonthClickListener(this));
            View btnPre = root == null ? null : root.findViewById(R.id.btnPre);
            Intrinsics.checkNotNullExpressionValue(btnPre, "btnPre");
            ViewExtensionsKt.setOnClick(btnPre, new PreviousMonthClickListener(this));
            if (root != null) {
                tvCurrentMonth = root.findViewById(R.id.tvCurrentMonth);
            }
            ((MaterialTextView) tvCurrentMonth).setText(DateUtils.formatAsWeekdayString(new Date()));
            ViewModelFactory viewModelFactory = this.factory;
            if (viewModelFactory != null) {
                // ViewModelProvider scoped to this fragment returns the same CalendarViewModel for
                // as long as that scope lives.
                CalendarViewModel calendarViewModel = new ViewModelProvider(this, viewModelFactory).get(CalendarViewModel.class);
                // Month lists set on monthsLiveData reach MonthListObserver, which loads them into
                // monthPageAdapter.
                LiveDataExtensions.observe(this, calendarViewModel.monthsLiveData, new MonthListObserver(this));
                // The load is launched after the observer is attached, so its month list has a
                // receiver.
                calendarViewModel.launchMain(new LoadMonthListTask(calendarViewModel, null));
                return;
            }
            // Reached only when factory is null, such as when injectDependencies found no
            // MainFragmentInjector.
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("monthPageAdapter");
        throw null;
    }
}
