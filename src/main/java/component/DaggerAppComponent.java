/*
 * Builds the app-wide graph: the database, the repository over it and the event bus are each
 * wrapped in DoubleCheck, so repeated calls return the same instance. The budget, category and
 * expense accessors all return that one DatabaseRepository object. getAllCategory differs by
 * building a new LoadCategoriesUseCase on each call, over the shared repository.
 */
package component;

import org.greenrobot.eventbus.EventBus;

import app.base.ProviderFactory;
import app.summary.BudgetRepository;
import app.summary.CategoryRepository;
import app.summary.LoadCategoriesUseCase;
import dagger.internal.DoubleCheck;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.component.AppComponent;
import modules.ApplicationModule;
import modules.NavigationModule;
import records.ExpenseRepository;
import storage.DatabaseRepository;

import javax.inject.Provider;

/**
 * Component implementation: one database, one repository and one event bus for the whole app.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<HouseholdDatabase> householdDatabaseProvider;
    public Provider<DatabaseRepository> databaseRepositoryProvider;
    public Provider<EventBus> eventBusProvider;

    public DaggerAppComponent(ApplicationModule applicationModule, NavigationModule navigationModule,
            Object builder) {
        // The repository provider captures householdDatabaseProvider, so the database provider
        // must be assigned first.
        this.householdDatabaseProvider = DoubleCheck.provider(new HouseholdDatabaseProvider(applicationModule));
        this.databaseRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this.householdDatabaseProvider, 1));
        this.eventBusProvider = DoubleCheck.provider(new EventBusProvider(navigationModule));
    }

    @Override
    public EventBus eventBus() {
        // DoubleCheck creates the bus on the first call, not in the constructor.
        return this.eventBusProvider.get();
    }

    @Override
    public LoadCategoriesUseCase getAllCategory() {
        return new LoadCategoriesUseCase(this.databaseRepositoryProvider.get());
    }

    @Override
    public BudgetRepository budgetRepository() {
        // These returns compile only because DatabaseRepository implements BudgetRepository,
        // CategoryRepository and ExpenseRepository.
        return this.databaseRepositoryProvider.get();
    }

    @Override
    public CategoryRepository categoryRepository() {
        return this.databaseRepositoryProvider.get();
    }

    @Override
    public ExpenseRepository expenseRepository() {
        return this.databaseRepositoryProvider.get();
    }

    public static final class HouseholdDatabaseProvider implements Provider<HouseholdDatabase> {
        public final ApplicationModule module;

        public HouseholdDatabaseProvider(ApplicationModule module) {
            this.module = module;
        }

        @Override
        public HouseholdDatabase get() {
            // Each get calls the module anew; the DoubleCheck in the constructor is what keeps one
            // database for the app.
            return this.module.provideHouseholdDatabase();
        }
    }

    public static final class EventBusProvider implements Provider<EventBus> {
        public final NavigationModule module;

        public EventBusProvider(NavigationModule module) {
            this.module = module;
        }

        @Override
        public EventBus get() {
            return this.module.provideEventBus();
        }
    }
}
