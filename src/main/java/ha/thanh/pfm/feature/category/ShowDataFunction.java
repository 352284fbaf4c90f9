/*
 * Observer for the category list that hands each emitted list to the adapter's differ, which works
 * out the row changes itself.
 */
package ha.thanh.pfm.feature.category;

import categoryedit.CategoryEditAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowDataFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        CategoryEditAdapter categoryEditAdapter = ((CategoryListActivity) receiver).categoryAdapter;
        // A null emission becomes an empty list, so the screen shows no rows instead of failing.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Objects.requireNonNull(categoryEditAdapter);
        Intrinsics.checkNotNullParameter(list, "list");
        // The differ compares the new list with the previous one and updates only the changed
        // rows; onBackPressed later reads positions back from this same differ.
        categoryEditAdapter.differ.submitList(list);
        return Unit.INSTANCE;
    }

    public ShowDataFunction(Object receiver) {
        super(1, receiver, CategoryListActivity.class, "showData", "showData(Ljava/util/List;)V", 0);
    }
}
