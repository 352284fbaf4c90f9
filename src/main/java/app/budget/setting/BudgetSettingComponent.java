/*
 * Builds the provider chain for the budget settings screen. A BudgetRepository taken from
 * AppComponent feeds the ReplaceCategoriesUseCase provider, which in turn feeds the
 * BudgetSettingViewModel provider. That provider goes into a one-entry map keyed by
 * BudgetSettingViewModel.class, and the map backs a ViewModelFactory provider whose result inject
 * hands to the activity. The constructor runs initialize, so every field is set before inject can
 * be called.
 */
package app.budget.setting;

import androidx.lifecycle.ViewModel;

import ha.thanh.pfm.feature.budget.BudgetSettingActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import app.base.ProviderFactory;
import app.base.ViewModelFactory;
import app.provider.MapProvider;
import app.provider.ScopedProvider;
import app.summary.BudgetRepository;
import app.summary.ReplaceCategoriesUseCase;

import ha.thanh.pfm.di.component.AppComponent;
import factory.SwitchingProvider;
import module.ViewModelModuleProvider;

public final class BudgetSettingComponent implements BudgetSettingActivityInjector {
    public Provider<BudgetRepository> budgetRepositoryProvider;
    public Provider<ReplaceCategoriesUseCase> updateBudgetProvider;
    public Provider<BudgetSettingViewModel> viewModelProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<ViewModel> viewModelEntryProvider;

    public static final class BudgetRepositoryProvider implements Provider<BudgetRepository> {
        public final AppComponent module;

        public BudgetRepositoryProvider(AppComponent module) {
            this.module = module;
        }

        @Override
        public BudgetRepository get() {
            // The app component is asked again on each get call.
            BudgetRepository repository = this.module.budgetRepository();
            // Throws NullPointerException with this message if the app component returns null.
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    public BudgetSettingComponent(BudgetModule budgetModule, AppComponent appComponent) {
        initialize(budgetModule, appComponent);
    }

    /**
     * Fields are assigned in dependency order, with each provider built from the one before it;
     * moving a step earlier would pass a still-null field into a constructor.
     */
    private void initialize(BudgetModule budgetModule, AppComponent appComponent) {
        this.budgetRepositoryProvider = new BudgetRepositoryProvider(appComponent);
        ProviderFactory updateBudgetFactory = new ProviderFactory(this.budgetRepositoryProvider, 2);
        this.updateBudgetProvider = updateBudgetFactory;
        this.viewModelProvider = new SwitchingProvider(updateBudgetFactory, 5);
        this.viewModelEntryProvider = new ViewModelModuleProvider(budgetModule, this.viewModelProvider);
        MapProvider.MapProviderBuilder builder = MapProvider.builder(1);
        Provider<ViewModel> provider = this.viewModelEntryProvider;
        LinkedHashMap linkedHashMap = builder.providers;
        // Rejects a null entry before it goes into the builder's map.
        Objects.requireNonNull(provider, "provider");
        linkedHashMap.put(BudgetSettingViewModel.class, provider);
        this.viewModelMapProvider = builder.build();
        Provider factoryProvider = ProviderFactory.create(this.viewModelMapProvider);
        // Wraps the factory provider in ScopedProvider unless it already is one, so it is never
        // wrapped twice.
        Object scopedProvider = factoryProvider instanceof ScopedProvider ? factoryProvider : new ScopedProvider(factoryProvider);
        this.viewModelFactoryProvider = (Provider) scopedProvider;
    }

    @Override
    public void inject(BudgetSettingActivity budgetSettingActivity) {
        injectBudgetSettingActivity(budgetSettingActivity);
    }

    private BudgetSettingActivity injectBudgetSettingActivity(BudgetSettingActivity budgetSettingActivity) {
        // Each inject call calls get on the wrapped provider and stores the result in the
        // activity's public factory field.
        budgetSettingActivity.factory = this.viewModelFactoryProvider.get();
        return budgetSettingActivity;
    }
}
