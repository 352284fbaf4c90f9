/*
 * Screen for editing per-category budget amounts. injectDependencies must run before
 * setupListeners, because it fills factory through the lazily built budget component and
 * setupListeners throws while factory is null. setupListeners gets the view model, subscribes to
 * its errors, budget list and save event, and seeds the list from CategoryRepository. The adapter
 * reports totals through UpdateTotalFunction, Save hands the adapter's items to SaveBudgetDataJob,
 * and a back press launches SaveOriginalSuspend before leaving.
 */
package ha.thanh.pfm.feature.budget;

import android.view.View;

import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.ViewModelFactory;

import app.budget.setting.BudgetModule;
import app.budget.setting.BudgetSettingActivityInjector;
import app.budget.setting.BudgetSettingAdapter;
import app.budget.setting.BudgetSettingComponent;
import app.budget.setting.BudgetSettingViewModel;
import app.budget.setting.SaveBudgetDataJob;
import app.budget.setting.SaveOriginalSuspend;

import categoryedit.CategoryRepository;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.di.component.HasComponent;

import app.summary.Category;

import app.extension.lifecycle.LiveDataExtensions;

import ha.thanh.pfm.R;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import app.util.MiscUtils;

import app.extension.view.ViewExtensionsKt;

public final class BudgetSettingActivity extends BaseActivity implements HasComponent {
    /**
     * Built on first read from the app-wide component plus a new BudgetModule; getComponent and
     * injectDependencies both read this one instance.
     */
    public final Lazy budgetComponent;

    /**
     * Created with the activity and given this activity as receiver, so each total the adapter
     * computes is written into the totalAmount view.
     */
    public final BudgetSettingAdapter adapter = new BudgetSettingAdapter(new UpdateTotalFunction(this));

    public BudgetSettingActivity() {
        final class BudgetComponentProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The child component is built on top of the app-wide one; requireNonNull and
                // checkNotNull both fail fast if it is null.
                AppComponent appComponent = BudgetSettingActivity.this.getAppComponent();
                Objects.requireNonNull(appComponent);
                BudgetModule module = new BudgetModule();
                MiscUtils.checkNotNull(appComponent, AppComponent.class);
                return new BudgetSettingComponent(module, appComponent);
            }

            BudgetComponentProvider() {
                super(0);
            }
        }
        budgetComponent = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BudgetComponentProvider());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_budget_setting;
    }

    @Override
    public void initViews() {
        RecyclerView rvCategory = findViewById(R.id.rvCategory);
        rvCategory.setAdapter(adapter);
        // Up to 50 rows that scroll off screen keep their bound views instead of being recycled.
        rvCategory.setItemViewCacheSize(50);
        MaterialTextView btnSave = findViewById(R.id.btnSave);
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        final class SaveClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                BudgetSettingActivity activity = BudgetSettingActivity.this;
                // A Save tap before setupListeners has set viewModel throws an
                // uninitialized-property error rather than dropping the save silently.
                BudgetSettingViewModel budgetSettingViewModel = activity.viewModel;
                if (budgetSettingViewModel != null) {
                    // Passes the adapter's live items list itself to SaveBudgetDataJob, the same
                    // list UpdateCategoryListFunction refills.
                    List<Category> list = activity.adapter.items;
                    Intrinsics.checkNotNullParameter(list, "list");
                    budgetSettingViewModel.launchMain(new SaveBudgetDataJob(budgetSettingViewModel, list));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            SaveClickListener() {
                super(1);
            }
        }
        ViewExtensionsKt.setOnClick(btnSave, new SaveClickListener());
    }

    @Override
    public Object getComponent() {
        Object value = budgetComponent.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-budgetComponent>(...)");
        return (BudgetSettingActivityInjector) value;
    }

    @Override
    public void onBackPressed() {
        BudgetSettingViewModel budgetSettingViewModel = viewModel;
        if (budgetSettingViewModel != null) {
            Objects.requireNonNull(budgetSettingViewModel);
            // The restore job is launched before super.onBackPressed starts closing the screen. A
            // back press also throws if viewModel was never set.
            budgetSettingViewModel.launchMain(new SaveOriginalSuspend(budgetSettingViewModel, null));
            super.onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public ViewModelFactory factory;
    public BudgetSettingViewModel viewModel;

    @Override
    public void setupListeners() {
        ViewModelFactory viewModelFactory = factory;
        if (viewModelFactory != null) {
            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical
            // class name. A stored model of the right class is reused. Otherwise the factory
            // creates one, it replaces the stored entry, and the replaced model is cleared.
            ViewModelStore store = getViewModelStore();
            Class<BudgetSettingViewModel> cls = BudgetSettingViewModel.class;
            String canonicalName = cls.getCanonicalName();
            // Without a canonical name no store key can be formed, so such classes are rejected.
            if (canonicalName == null)
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel model = store.get(key);
            if (cls.isInstance(model)) {
                if ((Object) viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) (Object) viewModelFactory;
                }
            } else {
                model = viewModelFactory.create(BudgetSettingViewModel.class);
                store.put(key, model);
            }
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
            BudgetSettingViewModel budgetSettingViewModel = (BudgetSettingViewModel) model;
            // All three observers are tied to this activity's lifecycle. Errors go to
            // HandleExceptionFunction, list emissions refill the adapter, and the save event
            // finishes the screen.
            LiveDataExtensions.observe(this, budgetSettingViewModel.getErrors(), new HandleExceptionFunction(this));
            LiveDataExtensions.observe(this, budgetSettingViewModel.budgetList, new UpdateCategoryListFunction(this));
            LiveDataExtensions.observe(this, budgetSettingViewModel.saveEvent, new FinishSuccessFunction(this));
            // Assigned after the observers are attached, so Save and back presses work from here
            // on.
            viewModel = budgetSettingViewModel;
            MutableLiveData<List<Category>> budgetList = budgetSettingViewModel.budgetList;
            CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
            // Seeds the list with the repository's shared categories. LiveData delivers the value
            // to UpdateCategoryListFunction once the activity is started, which copies it into the
            // adapter and recomputes the total.
            budgetList.setValue(CategoryRepository.categories);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    @Override
    public void injectDependencies() {
        // Reading the lazy builds the component on first use; inject then sets factory, which
        // setupListeners needs.
        Object value = budgetComponent.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-budgetComponent>(...)");
        ((BudgetSettingActivityInjector) value).inject(this);
    }
}
