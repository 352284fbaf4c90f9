/*
 * Click callback for one today-category row: when invoked it ignores its argument and passes the
 * row's category summary to the owning adapter's onCategoryClick function.
 */
package feature.home;

import app.summary.ListItem;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategoryClickListener extends Lambda implements Function1 {

    public final TodayCategoryAdapter adapter;
    public final ListItem.CategoryItem item;

    public CategoryClickListener(TodayCategoryAdapter adapter, ListItem.CategoryItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(Object p1) {
        adapter.onCategoryClick.invoke(item.categorySummary);
        return Unit.INSTANCE;
    }

}
