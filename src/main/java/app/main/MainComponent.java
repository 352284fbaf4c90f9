/*
 * Wires the main screens' view models: the persistence component's ExpenseRepository feeds one
 * GetRecordByDate provider, which six view model providers share, while the month list and
 * calendar view models take other inputs. Each view model provider is wrapped with a module into a
 * binding provider, and the eight bindings go into a map keyed by view model class. That map
 * builds one ViewModelFactory, memoized with DoubleCheck, which every inject method hands out. The
 * constructor must finish before any inject call, since inject reads viewModelFactoryProvider.
 */
package app.main;

import androidx.lifecycle.ViewModel;

import app.adapter.CalendarFragment;
import app.adapter.CalendarViewModel;
import app.base.ProviderFactory;
import app.base.ViewModelFactory;
import app.budget.month.ExpenseViewModel;
import app.budget.month.MonthPageFragment;
import app.budget.setting.BudgetModule;
import app.calendar.CalendarMonthFragment;
import app.calendar.MonthPageViewModel;
import app.insight.month.MonthInsightFragment;
import app.insight.month.MonthInsightViewModel;
import app.di.RecentMonthsMapperProvider;
import app.edit.ItemProviderFactory;
import app.summary.CategoryItemsUseCaseFactory;
import app.summary.MonthDatesUseCaseFactory;
import app.summary.MonthlySummaryUseCaseFactory;
import budget.HouseholdFragment;
import budget.MonthListViewModel;
import calendar.CalendarMonthMapperFactory;
import calendar.RecentMonthsMapper;
import categoryedit.CategoryListViewModelFactory;
import component.InsightComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import records.ExpenseRepository;
import app.record.GetRecordByDate;
import feature.home.HomeFragment;
import feature.home.HomeViewModel;
import home.HomeModule;
import insight.DailyInsightProvider;
import insight.WeekInsightMessageProvider;
import insight.WeeklyInsightProvider;
import insight.week.InsightWeekViewModel;
import module.ViewModelModuleProvider;
import store.RecentMonthsModule;
import week.HomeWeekViewModel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import ha.thanh.pfm.di.component.AppComponent;

/**
 * Component implementation that wires the view model providers and hands the
 * shared view model factory to the fragments.
 */
public final class MainComponent
      implements MainFragmentInjector, InsightComponent {
   /**
    * The constructor assigns each of these fields once; the inject methods read only
    * viewModelFactoryProvider.
    */
   public Provider<ExpenseRepository> expenseRepositoryProvider;
   public Provider<GetRecordByDate> recordByDateProvider;
   public Provider<HomeViewModel> homeViewModelProvider;
   /**
    * Each field ending in BindingProvider holds the matching view model provider wrapped in
    * ViewModelModuleProvider, and only those binding providers enter the map.
    */
   public Provider<ViewModel> homeViewModelBindingProvider;
   public Provider<HomeWeekViewModel> homeWeekViewModelProvider;
   public Provider<ViewModel> homeWeekViewModelBindingProvider;
   public Provider<MonthPageViewModel> monthPageViewModelProvider;
   public Provider<ViewModel> monthPageViewModelBindingProvider;
   /**
    * Used by calendarViewModelProvider alone.
    */
   public Provider<RecentMonthsMapper> recentMonthsProvider;
   public Provider<ExpenseViewModel> expenseViewModelProvider;
   public Provider<ViewModel> expenseViewModelBindingProvider;
   public Provider<MonthListViewModel> monthListViewModelProvider;
   public Provider<ViewModel> monthListViewModelBindingProvider;
   public Provider<CalendarViewModel> calendarViewModelProvider;
   public Provider<ViewModel> calendarViewModelBindingProvider;
   public Provider<MonthInsightViewModel> monthInsightViewModelProvider;
   public Provider<ViewModel> monthInsightViewModelBindingProvider;
   public Provider<InsightWeekViewModel> weekInsightViewModelProvider;
   public Provider<ViewModel> weekInsightViewModelBindingProvider;
   public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
   public Provider<ViewModelFactory> viewModelFactoryProvider;

   /**
    * homeModule and budgetModule serve only as the first argument of ViewModelModuleProvider;
    * recentMonthsModule also supplies the recent-months mapper.
    */
   public MainComponent(HomeModule homeModule, RecentMonthsModule recentMonthsModule,
         BudgetModule budgetModule, AppComponent persistenceComponent) {
      // Each provider below captures the ones assigned before it, so this order must be kept.
      // Moving an assignment after its first use passes null into the later provider.
      this.expenseRepositoryProvider = new ExpenseRepositoryProvider(persistenceComponent);
      // Shared by the home, home week, month page, expense, month insight and week insight
      // providers, so all six query records through this one provider.
      this.recordByDateProvider = new ProviderFactory(this.expenseRepositoryProvider, 4);
      // The two home view models use the same factory class, differing in their two extra
      // providers and in the id passed last.
      this.homeViewModelProvider = new CategoryListViewModelFactory(this.recordByDateProvider,
            MonthlySummaryUseCaseFactory.SingletonHolder.INSTANCE, CategoryItemsUseCaseFactory.SingletonHolder.INSTANCE, 1);
      // homeModule wraps the two home bindings, recentMonthsModule the month page, expense, month
      // insight and week insight ones, and budgetModule the month list and calendar ones.
      this.homeViewModelBindingProvider = new ViewModelModuleProvider(homeModule, this.homeViewModelProvider);
      this.homeWeekViewModelProvider = new CategoryListViewModelFactory(this.recordByDateProvider,
            DailyInsightProvider.InstanceHolder.INSTANCE, WeekInsightMessageProvider.InstanceHolder.INSTANCE, 2);
      this.homeWeekViewModelBindingProvider = new ViewModelModuleProvider(homeModule, this.homeWeekViewModelProvider);
      // Id 1 makes ItemProviderFactory build a MonthPageViewModel, and CalendarMonthMapperFactory
      // gives it a new mapper on each get.
      this.monthPageViewModelProvider = new ItemProviderFactory(this.recordByDateProvider, CalendarMonthMapperFactory.InstanceHolder.INSTANCE, 1);
      this.monthPageViewModelBindingProvider = new ViewModelModuleProvider(recentMonthsModule, this.monthPageViewModelProvider);
      // DoubleCheck memoizes the result, so one recent-months instance is shared by every view
      // model provider that depends on it.
      this.recentMonthsProvider = DoubleCheck.provider(new RecentMonthsMapperProvider(recentMonthsModule));
      // Id 3 builds an ExpenseViewModel, taking the summary use case from the shared singleton
      // factory.
      this.expenseViewModelProvider = new ItemProviderFactory(this.recordByDateProvider, MonthlySummaryUseCaseFactory.SingletonHolder.INSTANCE, 3);
      this.expenseViewModelBindingProvider = new ViewModelModuleProvider(recentMonthsModule, this.expenseViewModelProvider);
      // The month list and calendar view models take no record query, only one provider each.
      this.monthListViewModelProvider = new ProviderFactory(MonthDatesUseCaseFactory.SingletonHolder.INSTANCE, 6);
      this.monthListViewModelBindingProvider = new ViewModelModuleProvider(budgetModule, this.monthListViewModelProvider);
      this.calendarViewModelProvider = new ProviderFactory(this.recentMonthsProvider, 7);
      this.calendarViewModelBindingProvider = new ViewModelModuleProvider(budgetModule, this.calendarViewModelProvider);
      // This dependency provider is created inline rather than kept in a field, and
      // ItemProviderFactory calls it on each get.
      this.monthInsightViewModelProvider = new ItemProviderFactory(this.recordByDateProvider,
            new ProviderFactory(MonthlySummaryUseCaseFactory.SingletonHolder.INSTANCE, 3), 4);
      this.monthInsightViewModelBindingProvider = new ViewModelModuleProvider(recentMonthsModule, this.monthInsightViewModelProvider);
      // Id 5 builds an InsightWeekViewModel.
      this.weekInsightViewModelProvider = new ItemProviderFactory(this.recordByDateProvider, WeeklyInsightProvider.InstanceHolder.INSTANCE, 5);
      this.weekInsightViewModelBindingProvider = new ViewModelModuleProvider(recentMonthsModule, this.weekInsightViewModelProvider);
      // The capacity of 8 matches the eight entries below. Each key maps a view model class to its
      // binding provider, and the factory looks up providers by this class. A view model class
      // missing here has no entry in the map.
      MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> builder = MapProviderFactory.builder(8);
      // put stores each binding provider without calling it, so no view model is built until the
      // factory asks for one.
      builder.put(HomeViewModel.class, this.homeViewModelBindingProvider);
      builder.put(HomeWeekViewModel.class, this.homeWeekViewModelBindingProvider);
      builder.put(MonthPageViewModel.class, this.monthPageViewModelBindingProvider);
      builder.put(ExpenseViewModel.class, this.expenseViewModelBindingProvider);
      builder.put(MonthListViewModel.class, this.monthListViewModelBindingProvider);
      builder.put(CalendarViewModel.class, this.calendarViewModelBindingProvider);
      builder.put(MonthInsightViewModel.class, this.monthInsightViewModelBindingProvider);
      builder.put(InsightWeekViewModel.class, this.weekInsightViewModelBindingProvider);
      // In this class the map provider is read only by the factory built on the next line.
      this.viewModelMapProvider = builder.build();
      // Scoped through DoubleCheck, so every injected fragment receives the same factory instance.
      this.viewModelFactoryProvider = DoubleCheck.provider(ProviderFactory.create(this.viewModelMapProvider));
   }

   @Override
   public void inject(CalendarFragment fragment) {
      // All six inject methods hand out the same shared factory.
      fragment.factory = this.viewModelFactoryProvider.get();
   }

   @Override
   public void inject(MonthPageFragment fragment) {
      fragment.factory = this.viewModelFactoryProvider.get();
   }

   @Override
   public void inject(CalendarMonthFragment fragment) {
      fragment.factory = this.viewModelFactoryProvider.get();
   }

   @Override
   public void inject(HomeFragment fragment) {
      // HomeFragment and MonthInsightFragment receive the factory in viewModelFactory; the other
      // four fragments receive it in factory.
      fragment.viewModelFactory = this.viewModelFactoryProvider.get();
   }

   @Override
   public void inject(HouseholdFragment fragment) {
      fragment.factory = this.viewModelFactoryProvider.get();
   }

   /**
    * This override must come from InsightComponent, since MainFragmentInjector declares only the
    * other five methods.
    */
   @Override
   public void inject(MonthInsightFragment fragment) {
      fragment.viewModelFactory = this.viewModelFactoryProvider.get();
   }

   /**
    * Adapts the persistence component's repository to a raw Provider, so get returns Object.
    */
   public static final class ExpenseRepositoryProvider
         implements Provider {
      public final AppComponent component;

      @Override
      public Object get() {
         // Nothing is memoized here: each get calls expenseRepository again, and whether the same
         // repository comes back depends on the AppComponent.
         ExpenseRepository repository = this.component.expenseRepository();
         // A null repository fails here with this message instead of later inside a view model.
         Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
         return repository;
      }

      public ExpenseRepositoryProvider(AppComponent component) {
         this.component = component;
      }
   }
}
