/*
 * Click handler for the budget-setting icon that starts BudgetSettingActivity from the fragment's
 * context.
 */
package budget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ha.thanh.pfm.feature.budget.BudgetSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenBudgetSettingAction extends Lambda implements Function1 {
    public final HouseholdFragment fragment;

    public OpenBudgetSettingAction(HouseholdFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        View it = (View) p1;
        // The clicked view is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter(it, "it");
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails here instead of starting anything.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");

        context.startActivity(new Intent(context, BudgetSettingActivity.class));

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
