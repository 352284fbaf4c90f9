package app.budget.setting;

/**
 * Module of the budget screens; its view model bindings are built by the components.
 */
public final class BudgetModule {
}
