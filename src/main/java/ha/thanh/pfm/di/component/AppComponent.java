package ha.thanh.pfm.di.component;

import org.greenrobot.eventbus.EventBus;

import app.summary.BudgetRepository;
import app.summary.CategoryRepository;
import app.summary.LoadCategoriesUseCase;
import records.ExpenseRepository;

/**
 * The application-wide component: the event bus, the repositories and the category loader.
 */
public interface AppComponent {

    EventBus eventBus();

    LoadCategoriesUseCase getAllCategory();

    BudgetRepository budgetRepository();

    CategoryRepository categoryRepository();

    ExpenseRepository expenseRepository();
}
