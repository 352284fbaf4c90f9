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

/**
 * Wires the category list screen. Each provider is built before the providers that depend on it.
 */
public final class CategoryListComponent implements
        CategoryListInjector {

  public Provider<LoadCategoriesUseCase> getAllCategoryProvider;

  public Provider<BudgetRepository> getBudgetProvider;

  public Provider<ReplaceCategoriesUseCase> updateAllListProvider;

  public Provider<DeleteCategoryUseCase> deleteCategoryProvider;

  public Provider<CategoryListViewModel> viewModelProvider;

  public Provider<ViewModel> viewModelFactoryProvider;

  public Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelFactoryMap;

  public Provider<ViewModelFactory> viewModelStoreProvider;

  public CategoryListComponent(
      CategoryListModule categoryListModule, AppComponent appComponent, Object builder0) {

    CategoryModelProvider categoryModelProvider = new CategoryModelProvider(appComponent);
    this.getAllCategoryProvider = categoryModelProvider;

    BudgetProvider budgetProvider = new BudgetProvider(appComponent);
    this.getBudgetProvider = budgetProvider;

    // The update and delete providers are both built from the budget repository provider, selected
    // by ids 2 and 1.
    ProviderFactory updateAllList = new ProviderFactory(budgetProvider, 2);
    this.updateAllListProvider = updateAllList;

    SwitchingProvider deleteCategory = new SwitchingProvider(budgetProvider, 1);
    this.deleteCategoryProvider = deleteCategory;

    CategoryListViewModelFactory viewModelFactory =
        new CategoryListViewModelFactory(categoryModelProvider, updateAllList, deleteCategory, 0);
    this.viewModelProvider = viewModelFactory;

    this.viewModelFactoryProvider = new ViewModelModuleProvider(categoryListModule, viewModelFactory);

    MapProvider.MapProviderBuilder mapBuilder = MapProvider.builder(1);
    Provider<ViewModel> viewModelEntry = this.viewModelFactoryProvider;
    LinkedHashMap providers = mapBuilder.providers;
    Objects.requireNonNull(viewModelEntry, "provider");
    // The map holds only CategoryListViewModel, so the resulting factory can supply no other view
    // model class.
    providers.put(CategoryListViewModel.class, viewModelEntry);

    Provider storeFactory = ProviderFactory.create(this.viewModelFactoryMap = mapBuilder.build());
    Object uninitialized = ScopedProvider.UNSET;
    this.viewModelStoreProvider =
        !(storeFactory instanceof ScopedProvider) ? new ScopedProvider<>(storeFactory) : storeFactory;
  }

  @Override
  public void inject(CategoryListActivity categoryListActivity) {
    // Every injection reads the provider again rather than keeping a per-activity copy.
    categoryListActivity.factory = this.viewModelStoreProvider.get();
  }

  public static final class BudgetProvider implements Provider {
    public final AppComponent budgetComponent;

    public BudgetProvider(AppComponent budgetComponent) {
      this.budgetComponent = budgetComponent;
    }

    @Override
    public Object get() {
      BudgetRepository budgetRepository = budgetComponent.budgetRepository();
      // A null repository fails here with a clear message instead of failing later.
      Objects.requireNonNull(budgetRepository, "Cannot return null from a non-@Nullable component method");
      return budgetRepository;
    }
  }

  public static final class CategoryModelProvider implements Provider {
    public final AppComponent categoryComponent;

    public CategoryModelProvider(AppComponent categoryComponent) {
      this.categoryComponent = categoryComponent;
    }

    @Override
    public Object get() {
      LoadCategoriesUseCase getAllCategory = categoryComponent.getAllCategory();
      // A null use case fails here with a clear message instead of failing later.
      Objects.requireNonNull(getAllCategory, "Cannot return null from a non-@Nullable component method");
      return getAllCategory;
    }
  }

}
