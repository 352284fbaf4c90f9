/*
 * Budget-list observer that replaces the adapter's rows with each emitted list, redraws them and
 * recomputes the total.
 */
package ha.thanh.pfm.feature.budget;

import app.budget.setting.BudgetSettingAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateCategoryListFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        BudgetSettingAdapter adapter = ((BudgetSettingActivity) receiver).adapter;
        // A null emission is treated as an empty list, so the adapter is cleared and the total
        // recomputed instead of failing.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(list, "list");
        // Clears and refills the same list object, so the list that the Save handler reads stays
        // the adapter's own; every row is then redrawn and the total updated.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        adapter.updateTotal();
        return Unit.INSTANCE;
    }

    public UpdateCategoryListFunction(Object receiver) {
        super(1, receiver, BudgetSettingActivity.class, "updateCategoryList", "updateCategoryList(Ljava/util/List;)V", 0);
    }
}
