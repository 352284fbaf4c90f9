package app.main;

import androidx.lifecycle.ViewModel;

import app.adapter.CalendarFragment;
import app.adapter.CalendarViewModel;
import app.base.ProviderFactory;
import app.base.ViewModelFactory;
import app.budget.month.ExpenseViewModel;
import app.budget.month.MonthPageFragment;
import app.calendar.CalendarMonthFragment;
import app.calendar.MonthPageViewModel;
import app.di.ModuleProvider;
import app.di.ModuleViewModelFactory;
import app.di.ModuleViewModelProvider;
import app.edit.ItemProviderFactory;
import app.summary.CategoryItemsUseCaseFactory;
import app.summary.MonthDatesUseCaseFactory;
import app.summary.MonthlySummaryUseCaseFactory;
import budget.BudgetModule;
import budget.HouseholdFragment;
import budget.MonthListViewModel;
import calendar.CalendarMonthMapperFactory;
import calendar.RecentMonthsProvider;
import categoryedit.CategoryListViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import records.ExpenseRepository;
import app.record.GetRecordByDate;
import feature.home.HomeFragment;
import feature.home.HomeViewModel;
import home.HomeModule;
import insight.DailyInsightProvider;
import insight.WeekInsightMessageProvider;
import persistence.PersistenceComponent;
import store.ViewModelStoreModule;
import wallet.WalletViewModel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Component implementation that wires the view model providers and hands the
 * shared view model factory to the fragments.
 */
public final class AppComponent
      implements MonthPageListener {
   public Provider<ExpenseRepository> expenseRepositoryProvider;
   public Provider<GetRecordByDate> recordByDateProvider;
   public Provider<HomeViewModel> homeViewModelProvider;
   public Provider<ViewModel> homeViewModelBindingProvider;
   public Provider<WalletViewModel> walletViewModelProvider;
   public Provider<ViewModel> walletViewModelBindingProvider;
   public Provider<MonthPageViewModel> monthPageViewModelProvider;
   public Provider<ViewModel> monthPageViewModelBindingProvider;
   public Provider<RecentMonthsProvider> recentMonthsProvider;
   public Provider<ExpenseViewModel> expenseViewModelProvider;
   public Provider<ViewModel> expenseViewModelBindingProvider;
   public Provider<MonthListViewModel> monthListViewModelProvider;
   public Provider<ViewModel> monthListViewModelBindingProvider;
   public Provider<CalendarViewModel> calendarViewModelProvider;
   public Provider<ViewModel> calendarViewModelBindingProvider;
   public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
   public Provider<ViewModelFactory> viewModelFactoryProvider;

   public AppComponent(HomeModule homeModule, ViewModelStoreModule storeModule,
         BudgetModule budgetModule, PersistenceComponent persistenceComponent) {
      // Each provider below captures the ones assigned before it, so this order must be kept.
      // Moving an assignment after its first use passes null into the later provider.
      this.expenseRepositoryProvider = new ExpenseRepositoryProvider(persistenceComponent);
      this.recordByDateProvider = new ProviderFactory(this.expenseRepositoryProvider, 4);
      this.homeViewModelProvider = new CategoryListViewModelFactory(this.recordByDateProvider,
            MonthDatesUseCaseFactory.InstanceHolder.INSTANCE, MonthlySummaryUseCaseFactory.InstanceHolder.INSTANCE, 1);
      this.homeViewModelBindingProvider = new ModuleViewModelProvider(homeModule, this.homeViewModelProvider);
      this.walletViewModelProvider = new CategoryListViewModelFactory(this.recordByDateProvider,
            DailyInsightProvider.InstanceHolder.INSTANCE, WeekInsightMessageProvider.InstanceHolder.INSTANCE, 2);
      this.walletViewModelBindingProvider = new ModuleViewModelFactory(homeModule, this.walletViewModelProvider);
      this.monthPageViewModelProvider = new ProviderFactory(CalendarMonthMapperFactory.InstanceHolder.INSTANCE, 7);
      this.monthPageViewModelBindingProvider = new ModuleViewModelProvider(storeModule, this.monthPageViewModelProvider);
      // DoubleCheck memoizes the result, so one recent-months instance is shared by every view
      // model provider that depends on it.
      this.recentMonthsProvider = DoubleCheck.provider(new ModuleProvider(storeModule));
      this.expenseViewModelProvider = new ItemProviderFactory(this.recordByDateProvider, this.recentMonthsProvider, 3);
      this.expenseViewModelBindingProvider = new ModuleViewModelFactory(storeModule, this.expenseViewModelProvider);
      this.monthListViewModelProvider = new ProviderFactory(CategoryItemsUseCaseFactory.InstanceHolder.INSTANCE, 6);
      this.monthListViewModelBindingProvider = new ModuleViewModelFactory(budgetModule, this.monthListViewModelProvider);
      this.calendarViewModelProvider = new ItemProviderFactory(this.recordByDateProvider,
            MonthDatesUseCaseFactory.InstanceHolder.INSTANCE, 2);
      this.calendarViewModelBindingProvider = new ModuleViewModelProvider(budgetModule, this.calendarViewModelProvider);
      // The capacity of 6 matches the six entries below. Each key maps a view model class to its
      // binding provider, and the factory looks up providers by this class. A view model class
      // missing here has no entry in the map.
      MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> builder = MapProviderFactory.builder(6);
      builder.put(HomeViewModel.class, this.homeViewModelBindingProvider);
      builder.put(WalletViewModel.class, this.walletViewModelBindingProvider);
      builder.put(MonthPageViewModel.class, this.monthPageViewModelBindingProvider);
      builder.put(ExpenseViewModel.class, this.expenseViewModelBindingProvider);
      builder.put(MonthListViewModel.class, this.monthListViewModelBindingProvider);
      builder.put(CalendarViewModel.class, this.calendarViewModelBindingProvider);
      this.viewModelMapProvider = builder.build();
      // Scoped through DoubleCheck, so every injected fragment receives the same factory instance.
      this.viewModelFactoryProvider = DoubleCheck.provider(ProviderFactory.create(this.viewModelMapProvider));
   }

   @Override
   public void inject(CalendarFragment fragment) {
      // All five inject methods hand out the same shared factory.
      fragment.viewModelFactory = this.viewModelFactoryProvider.get();
   }

   @Override
   public void inject(MonthPageFragment fragment) {
      fragment.viewModelFactory = this.viewModelFactoryProvider.get();
   }

   @Override
   public void inject(CalendarMonthFragment fragment) {
      fragment.viewModelFactory = this.viewModelFactoryProvider.get();
   }

   @Override
   public void inject(HomeFragment fragment) {
      fragment.viewModelFactory = this.viewModelFactoryProvider.get();
   }

   @Override
   public void inject(HouseholdFragment fragment) {
      fragment.viewModelFactory = this.viewModelFactoryProvider.get();
   }

   /**
    * Adapts the persistence component's repository to a raw Provider, so get returns Object.
    */
   public static final class ExpenseRepositoryProvider
         implements Provider {
      public final PersistenceComponent component;

      @Override
      public Object get() {
         ExpenseRepository repository = this.component.expenseRepository();
         // A null repository fails here with this message instead of later inside a view model.
         Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
         return repository;
      }

      public ExpenseRepositoryProvider(PersistenceComponent component) {
         this.component = component;
      }
   }
}
