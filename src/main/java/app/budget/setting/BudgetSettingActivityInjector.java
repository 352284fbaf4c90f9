/*
 * Contract for filling a BudgetSettingActivity's dependencies; BudgetSettingComponent implements
 * it.
 */
package app.budget.setting;

import ha.thanh.pfm.feature.budget.BudgetSettingActivity;

public interface BudgetSettingActivityInjector {
    void inject(BudgetSettingActivity budgetSettingActivity);
}
