/*
 * Runs the home screen. The constructor builds two list adapters whose clicks post page-navigation
 * events. initViewModel attaches these adapters to their RecyclerViews, gets two view models from
 * the fragment's ViewModelStore and binds six LiveData observers that push data into the views.
 * onResume launches loaders on both view models each time the fragment resumes. An event-bus
 * subscription is registered in onCreate and removed in onDestroy; it sets categoryConfigChanged,
 * and the list observers act on that flag. initViewModel has to run before onResume, because
 * onResume dereferences both view-model fields and only initViewModel assigns them.
 */
package feature.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.main.MainFragmentInjector;
import app.main.PageNavEvent;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import categoryedit.CategoryConfigChangedEvent;

import kotlin.jvm.internal.Lambda;

import ha.thanh.pfm.R;

import kotlin.jvm.internal.Intrinsics;

import week.HomeWeekViewModel;
import week.WeekDataLoader;

import app.extension.lifecycle.LiveDataExtensions;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public final class HomeFragment extends BaseFragment {

    /**
     * Both adapters are created once in the constructor and are reused for the fragment's whole
     * life, so each view re-creation attaches the same instances.
     */
    public final CategoryAdapter categoryAdapter;
    public final TodayCategoryAdapter todayCategoryAdapter;
    /**
     * Set by onCategoryConfigChange. TodayCategoryObserver reads it and TopCategoryObserver clears
     * it, so the order in which their LiveData emit decides whether the today list is also
     * cleared.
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
        // If no injector is found, nothing is injected and viewModelFactory stays unset, while
        // initViewModel later relies on it.
        MainFragmentInjector component = getComponentFor(MainFragmentInjector.class);
        if (component == null) {
            return null;
        }
        component.inject(this);
        return Unit.INSTANCE;
    }

    public HomeFragment() {
        // The click argument is ignored. Any category click opens the budget page, and only when a
        // event bus exists.
        class NavBudgetHandler extends Lambda implements Function1 {

            NavBudgetHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                BaseFragment fragment = HomeFragment.this;
                EventBus eventBus = fragment.getEventBus();

                if (eventBus != null) {
                    eventBus.post(new PageNavEvent(R.id.navBudget));
                }
                return Unit.INSTANCE;
            }

        };
        // Both handlers are inner classes that capture HomeFragment.this, so they read the event
        // bus at click time, not at construction time.
        categoryAdapter = new CategoryAdapter(new NavBudgetHandler());

        class NavHistoryHandler extends Lambda implements Function1 {

            NavHistoryHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                BaseFragment fragment = HomeFragment.this;
                EventBus eventBus = fragment.getEventBus();

                if (eventBus != null) {
                    eventBus.post(new PageNavEvent(R.id.navHistory));
                }
                return Unit.INSTANCE;
            }

        }
        todayCategoryAdapter = new TodayCategoryAdapter(new NavHistoryHandler());
    }

    @Override
    public void initViewModel() {
        View view = getView();
        // getView() must be non-null here, so this method can only run once the fragment's view
        // exists.
        RecyclerView rvCategory = view.findViewById(R.id.rvCategory);
        rvCategory.setAdapter(categoryAdapter);

        RecyclerView rvTodayRecord = getView().findViewById(R.id.rvTodayRecord);
        rvTodayRecord.setAdapter(todayCategoryAdapter);

        // Reuse the view model kept in this fragment's store, or create and store it with the factory
        ViewModelFactory factory = viewModelFactory;
        ViewModelStore store = getViewModelStore();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For HomeViewModel the key is the fixed prefix followed by "feature.home.HomeViewModel".
        // This is the same key the AndroidX ViewModelProvider uses by default, so both lookups
        // find the same stored instance.
        String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = store.get(key);
        if (HomeViewModel.class.isInstance(model)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) (Object) factory;
            }
        } else {
            model = factory.create(HomeViewModel.class);
            // A different object already stored under the key is displaced and cleared.
            store.put(key, model);
        }
        homeViewModel = (HomeViewModel) model;
        // Each observer wraps a HomeFragment update function and is tied to this fragment as
        // lifecycle owner, so it only receives values while the fragment is active.
        LiveDataExtensions.observe(this, homeViewModel.topCategories, new TopCategoryObserver(this));
        LiveDataExtensions.observe(this, homeViewModel.summary, (Function1) new MonthlyInfoUpdater(this));
        LiveDataExtensions.observe(this, homeViewModel.todayCategories, new TodayCategoryObserver(this));
        LiveDataExtensions.observe(this, homeViewModel.todayAmount, new TodayAmountObserver(this));

        // The same reuse-or-create lookup as above, keyed by HomeWeekViewModel's canonical name,
        // shares the one factory and store.
        ViewModelFactory weekFactory = viewModelFactory;
        ViewModelStore weekStore = getViewModelStore();
        String weekCanonicalName = HomeWeekViewModel.class.getCanonicalName();
        if (weekCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String weekKey = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", weekCanonicalName);
        ViewModel weekModel = weekStore.get(weekKey);
        if (HomeWeekViewModel.class.isInstance(weekModel)) {
            if ((Object) weekFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) (Object) weekFactory;
            }
        } else {
            weekModel = weekFactory.create(HomeWeekViewModel.class);
            weekStore.put(weekKey, weekModel);
        }
        homeWeekViewModel = (HomeWeekViewModel) weekModel;
        LiveDataExtensions.observe(this, homeWeekViewModel.insights, new InsightObserver(this));
        LiveDataExtensions.observe(this, homeWeekViewModel.insightMessage, new InsightMessageObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy(). Without it, category config events
        // never set the flag.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy() stops config events from reaching a destroyed
        // fragment.
        unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loaders are launched on every call, so data reloads each time onResume() runs, not only
        // once.
        homeViewModel.launch(new HomeDataLoader(homeViewModel, null));
        // Loading happens only here. The observers bound in initViewModel display whatever these
        // loaders publish.
        homeWeekViewModel.launch(new WeekDataLoader(homeWeekViewModel, null));
    }

    @Subscribe
    public final void onCategoryConfigChange(CategoryConfigChangedEvent event) {
        // Only the flag is recorded here. The lists are cleared later, the next time the category
        // observers receive data.
        categoryConfigChanged = true;
    }
}
