/*
 * In the constructor, builds a chain of providers that ends in a ViewModelFactory, and inject
 * hands that factory to the activity. The app component supplies the repository. SwitchingProvider
 * and ProviderFactory build on it in turn, and ViewModelModuleProvider combines the result with
 * the module. That provider is the only entry in the view model map, keyed by
 * CategoryViewModel.class, and the factory is created from that map.
 */
package app.category.detail;

import androidx.lifecycle.ViewModel;

import app.base.ProviderFactory;
import app.base.ViewModelFactory;
import app.provider.MapProvider;
import app.provider.ScopedProvider;
import app.summary.CategoryRepository;
import app.summary.UpdateCategoryUseCase;
import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.feature.category.detail.CategoryDetailActivity;
import javax.inject.Provider;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import factory.SwitchingProvider;
import module.ViewModelModuleProvider;

/**
 * Dependency graph that injects the view model factory into {@link CategoryDetailActivity}.
 */
public final class DaggerCategoryDetailComponent implements CategoryDetailInjector {
    public Provider<app.summary.CategoryRepository> apiServiceProvider;
    public Provider<app.summary.UpdateCategoryUseCase> categoryRepositoryProvider;
    public Provider<app.category.detail.CategoryViewModel> categoryViewModelProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<ViewModel> savedStateViewModelProvider;


    public DaggerCategoryDetailComponent(
            CategoryDetailModule categoryDetailModule,
             AppComponent appComponent,
             Object unused) {
        // This only stores the component; categoryRepository() is not called until the first
        // get().
        apiServiceProvider = new ApiServiceProvider(appComponent);
        categoryRepositoryProvider = new SwitchingProvider(apiServiceProvider,  2);
        categoryViewModelProvider = new ProviderFactory(categoryRepositoryProvider,  5);
        savedStateViewModelProvider = new ViewModelModuleProvider(categoryDetailModule, categoryViewModelProvider);

        // The builder is sized for one entry, which matches the single put below.
        MapProvider.MapProviderBuilder builder = MapProvider.builder(1);
        Provider<ViewModel> viewModelProvider = savedStateViewModelProvider;
        LinkedHashMap map = builder.providers;
        // A null provider fails here with the message "provider" instead of being stored in the
        // map.
        Objects.requireNonNull(viewModelProvider, "provider");
        map.put(CategoryViewModel.class, viewModelProvider);
        viewModelMapProvider = builder.build();

        Provider<ViewModelFactory> provider = ProviderFactory.create(viewModelMapProvider);
        // Wraps the provider only when create did not already return a ScopedProvider, so it is
        // never wrapped twice.
        if (!(provider instanceof ScopedProvider)) {
            provider = new ScopedProvider<ViewModelFactory>(provider);
        }
        viewModelFactoryProvider = provider;
    }

    @Override
    public void inject(CategoryDetailActivity target) {
        // Every inject call asks the factory provider for its value.
        target.factory = viewModelFactoryProvider.get();
    }

    public static final class ApiServiceProvider implements Provider {

        public final AppComponent component;

        public ApiServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            CategoryRepository repository = component.categoryRepository();
            // A null repository throws NullPointerException when get() runs, not when the
            // component is built.
            Objects.requireNonNull(repository,  "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }
}
