/*
 * Observes the input screen's category LiveData and submits each list to the adapter. Unlike the
 * edit screen, it does not change the selection or scroll.
 */
package ha.thanh.pfm.feature.input;

import kotlin.collections.EmptyList;
import app.util.core.Unit;
import kotlin.jvm.functions.Function1;
import feature.input.CategoryAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class ShowInputCategoryListRef extends FunctionReferenceImpl implements Function1 {
    public ShowInputCategoryListRef(Object receiver) {
        super(1, receiver, InputActivity.class, "showCategoryList", "showCategoryList(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        List list = (List) p1;
        CategoryAdapter categoryAdapter = ((InputActivity) this.receiver).adapter;
        // A null value clears the adapter by submitting the empty list instead.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        categoryAdapter.listDiffer.submitList(list);
        return Unit.INSTANCE;
    }
}
