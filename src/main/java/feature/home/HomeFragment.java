package feature.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.main.MonthPageListener;
import app.main.PageNavEvent;
import app.util.core.Unit;

import functions.OneArgFunction;

import categoryedit.CategoryConfigChangedEvent;

import collection.LambdaBase;

import ha.thanh.pfm.R;

import text.StringUtils;

import week.HomeWeekViewModel;
import week.WeekDataLoader;

import app.extension.lifecycle.LiveDataExtensions;

import org.greenrobot.eventbus.Subscribe;

import navigation.NavigationController;

import javax.inject.Inject;

public final class HomeFragment extends BaseFragment {

    public final CategoryAdapter categoryAdapter;
    public final RecordAdapter todayRecordAdapter;
    /**
     * Set by the event bus handler and read by the top-category and today-record observers. On
     * their next update it makes them submit an empty list first.
     */
    public boolean categoryConfigChanged;

    @Inject
    public ViewModelFactory viewModelFactory;

    public HomeViewModel homeViewModel;
    public HomeWeekViewModel homeWeekViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public Unit injectDependencies() {
        // When no component is found, injection is skipped and null is returned, leaving
        // viewModelFactory unset.
        MonthPageListener component = getComponentFor(MonthPageListener.class);
        if (component == null) {
            return null;
        }
        component.inject(this);
        return Unit.INSTANCE;
    }

    public HomeFragment() {
        // The click argument is ignored. Any category click opens the budget page, and only when a
        // navigation component exists.
        class NavBudgetHandler extends LambdaBase implements OneArgFunction {

            NavBudgetHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                BaseFragment fragment = HomeFragment.this;
                NavigationController navigation = fragment.getComponent();

                if (navigation != null) {
                    navigation.navigate(new PageNavEvent(R.id.navBudget));
                }
                return Unit.INSTANCE;
            }

        };
        categoryAdapter = new CategoryAdapter(new NavBudgetHandler());

        // The click argument is ignored. Any today-record click opens the history page.
        class NavHistoryHandler extends LambdaBase implements OneArgFunction {

            NavHistoryHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                BaseFragment fragment = HomeFragment.this;
                NavigationController navigation = fragment.getComponent();

                if (navigation != null) {
                    navigation.navigate(new PageNavEvent(R.id.navHistory));
                }
                return Unit.INSTANCE;
            }

        }
        todayRecordAdapter = new RecordAdapter(new NavHistoryHandler());
    }

    @Override
    public void initViewModel() {
        View view = W;
        RecyclerView rvCategory = view.findViewById(R.id.rvCategory);
        // Adapters are attached before any observer is registered, because the observers write
        // straight into them.
        rvCategory.setAdapter(categoryAdapter);

        RecyclerView rvTodayRecord = W.findViewById(R.id.rvTodayRecord);
        rvTodayRecord.setAdapter(todayRecordAdapter);

        // Reuse the view model kept in this fragment's store, or create and store it with the factory
        ViewModelFactory factory = viewModelFactory;
        ViewModelStore store = getViewModelStore();
        // getCanonicalName is null for local and anonymous classes, so they cannot form a key.
        String canonicalName = HomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key format matches ViewModelProvider's default key, so the same instance is found
        // again across calls on the same store.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = store.a.get(key);
        // An existing HomeViewModel under the key is reused as is and the factory is not called.
        if (HomeViewModel.class.isInstance(model)) {
            if ((Object) factory instanceof a0_2) {
                a0_2 requeryFactory = (a0_2) (Object) factory;
            }
        } else {
            model = (Object) factory instanceof z_2
                    ? ((z_2) (Object) factory).b(key, HomeViewModel.class)
                    : factory.a(HomeViewModel.class);
            // A different object already stored under the key is displaced, and b() is called on
            // it.
            ViewModel oldModel = store.a.put(key, model);
            if (oldModel != null) {
                oldModel.b();
            }
        }
        // Observers are registered only after the model is resolved. Each one writes into a view
        // or adapter of this fragment.
        homeViewModel = (HomeViewModel) model;
        LiveDataExtensions.observe(this, homeViewModel.topCategories, new TopCategoryObserver(this));
        LiveDataExtensions.observe(this, homeViewModel.summary, new MonthlyInfoUpdater(this));
        LiveDataExtensions.observe(this, homeViewModel.todayRecords, new TodayRecordObserver(this));
        LiveDataExtensions.observe(this, homeViewModel.todayAmount, new TodayAmountObserver(this));

        ViewModelFactory weekFactory = viewModelFactory;
        ViewModelStore weekStore = getViewModelStore();
        String weekCanonicalName = HomeWeekViewModel.class.getCanonicalName();
        if (weekCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same lookup as above, keyed by HomeWeekViewModel's canonical name.
        String weekKey = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", weekCanonicalName);
        ViewModel weekModel = weekStore.a.get(weekKey);
        if (HomeWeekViewModel.class.isInstance(weekModel)) {
            if ((Object) weekFactory instanceof a0_2) {
                a0_2 requeryFactory = (a0_2) (Object) weekFactory;
            }
        } else {
            weekModel = (Object) weekFactory instanceof z_2
                    ? ((z_2) (Object) weekFactory).b(weekKey, HomeWeekViewModel.class)
                    : weekFactory.a(HomeWeekViewModel.class);
            ViewModel oldWeekModel = weekStore.a.put(weekKey, weekModel);
            if (oldWeekModel != null) {
                oldWeekModel.b();
            }
        }
        homeWeekViewModel = (HomeWeekViewModel) weekModel;
        LiveDataExtensions.observe(this, homeWeekViewModel.insights, new InsightObserver(this));
        LiveDataExtensions.observe(this, homeWeekViewModel.insightMessage, new InsightMessageObserver(this));
    }

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
        // Registration here pairs with unregistration in K(). Without it, category config events
        // never set the flag.
        registerEventBus();
    }

    @Override
    public void K() {
        super.K();
        unregisterEventBus();
    }

    @Override
    public void R() {
        super.R();
        // Both loaders are launched on every call, so data reloads each time R() runs, not only
        // once.
        homeViewModel.launch(new HomeDataLoader(homeViewModel, null));
        homeWeekViewModel.launch(new WeekDataLoader(homeWeekViewModel, null));
    }

    @Subscribe
    public final void onCategoryConfigChange(CategoryConfigChangedEvent event) {
        // Only sets the flag. The lists are cleared on the next observer update, not here.
        categoryConfigChanged = true;
    }
}
