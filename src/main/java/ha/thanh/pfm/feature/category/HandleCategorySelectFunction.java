/*
 * Row-select callback that opens CategoryDetailActivity for the tapped category. The intent
 * carries the category CategoryRepository returns for that id, not the row object itself.
 */
package ha.thanh.pfm.feature.category;

import android.content.Context;
import android.content.Intent;

import categoryedit.CategoryRepository;

import kotlin.jvm.internal.Intrinsics;

import app.summary.Category;

import ha.thanh.pfm.feature.category.detail.CategoryDetailActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleCategorySelectFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Category category = (Category) obj;
        Intrinsics.checkNotNullParameter(category, "p0");
        Context context = (CategoryListActivity) receiver;
        Objects.requireNonNull(context);
        // Looked up by id so the detail screen gets the repository's entry; if the lookup yields
        // null, the check below throws before any screen opens.
        Category findCategoryById = CategoryRepository.INSTANCE.findCategoryById(category.id);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(findCategoryById, "category");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(findCategoryById, "category");
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        // Stored under the "category" key; the add button in CategoryListActivity starts the same
        // screen without it.
        intent.putExtra("category", findCategoryById);
        context.startActivity(intent);

        return Unit.INSTANCE;
    }

    public HandleCategorySelectFunction(Object receiver) {
        super(1, receiver, CategoryListActivity.class, "handleCategorySelect", "handleCategorySelect(Lha/thanh/pfm/domain/category/Category;)V", 0);
    }
}
