/*
 * Wires the category list screen's dependencies by hand. Providers pull the load-categories use
 * case and the budget repository from AppComponent. Two further providers are built on the budget
 * provider, and together these feed CategoryListViewModelFactory in mode 0. The resulting view
 * model provider is registered under CategoryListViewModel.class in a map that backs a
 * ViewModelFactory provider wrapped in ScopedProvider. inject copies that provider's value into
 * the activity. All providers are created once, in the constructor.
 */
package categoryedit;

import androidx.lifecycle.ViewModel;

import app.base.ProviderFactory;
import app.base.ViewModelFactory;
import app.provider.MapProvider;
import app.provider.ScopedProvider;

import ha.thanh.pfm.di.component.AppComponent;

import app.summary.BudgetRepository;
import domain.DeleteCategoryUseCase;
import app.summary.LoadCategoriesUseCase;
import app.summary.ReplaceCategoriesUseCase;

import factory.SwitchingProvider;

import ha.thanh.pfm.feature.category.CategoryListActivity;

import module.ViewModelModuleProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

public final class CategoryListComponent implements
        CategoryListInjector {

  public Provider<LoadCategoriesUseCase> loadCategoriesProvider;

  public Provider<BudgetRepository> budgetRepositoryProvider;

  public Provider<ReplaceCategoriesUseCase> replaceCategoriesProvider;

  public Provider<DeleteCategoryUseCase> deleteCategoryProvider;

  public Provider<CategoryListViewModel> viewModelProvider;

  public Provider<ViewModel> viewModelEntryProvider;

  public Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  public CategoryListComponent(
      CategoryListModule categoryListModule, AppComponent appComponent, Object builder0) {

    CategoryModelProvider categoryModelProvider = new CategoryModelProvider(appComponent);
    this.loadCategoriesProvider = categoryModelProvider;

    BudgetProvider budgetProvider = new BudgetProvider(appComponent);
    this.budgetRepositoryProvider = budgetProvider;

    // The replace and delete use-case providers are both built on the budget repository provider,
    // with 2 and 1 as their selector arguments.
    ProviderFactory replaceCategories = new ProviderFactory(budgetProvider, 2);
    this.replaceCategoriesProvider = replaceCategories;

    SwitchingProvider deleteCategory = new SwitchingProvider(budgetProvider, 1);
    this.deleteCategoryProvider = deleteCategory;

    // Mode 0 makes the factory build a CategoryListViewModel from the three providers, which are
    // passed in the order load, replace, delete.
    CategoryListViewModelFactory viewModelFactory =
        new CategoryListViewModelFactory(categoryModelProvider, replaceCategories, deleteCategory, 0);
    this.viewModelProvider = viewModelFactory;

    this.viewModelEntryProvider = new ViewModelModuleProvider(categoryListModule, viewModelFactory);

    // The map is built with one entry, keyed by CategoryListViewModel.class. requireNonNull stops
    // a null provider from entering it.
    MapProvider.MapProviderBuilder mapBuilder = MapProvider.builder(1);
    Provider<ViewModel> viewModelEntry = this.viewModelEntryProvider;
    LinkedHashMap providers = mapBuilder.providers;
    Objects.requireNonNull(viewModelEntry, "provider");
    providers.put(CategoryListViewModel.class, viewModelEntry);

    // The map provider is stored in its field inside this expression and then wrapped. The
    // instanceof check avoids wrapping a provider that is already a ScopedProvider.
    Provider storeFactory = ProviderFactory.create(this.viewModelMapProvider = mapBuilder.build());
    this.viewModelFactoryProvider =
        !(storeFactory instanceof ScopedProvider) ? new ScopedProvider<>(storeFactory) : storeFactory;
  }

  @Override
  public void inject(CategoryListActivity categoryListActivity) {
    // The activity's factory field is set only when this runs, so inject must be called before the
    // activity uses the factory.
    categoryListActivity.factory = this.viewModelFactoryProvider.get();
  }

  /**
   * Fetches the budget repository from AppComponent on each get, and throws NullPointerException
   * if the component returns null.
   */
  public static final class BudgetProvider implements Provider {
    public final AppComponent appComponent;

    public BudgetProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      BudgetRepository budgetRepository = appComponent.budgetRepository();
      Objects.requireNonNull(budgetRepository, "Cannot return null from a non-@Nullable component method");
      return budgetRepository;
    }
  }

  /**
   * Fetches the load-categories use case from AppComponent on each get, and throws
   * NullPointerException if the component returns null.
   */
  public static final class CategoryModelProvider implements Provider {
    public final AppComponent appComponent;

    public CategoryModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      LoadCategoriesUseCase getAllCategory = appComponent.getAllCategory();
      Objects.requireNonNull(getAllCategory, "Cannot return null from a non-@Nullable component method");
      return getAllCategory;
    }
  }

}
