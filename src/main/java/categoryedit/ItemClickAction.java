/*
 * Click handler for a whole row. After a null check on the clicked view, it passes the category
 * bound to that row to the adapter's onEdit callback, the same way the delete button reaches
 * onDelete.
 */
package categoryedit;

import android.view.View;

import app.summary.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function1 {

    public final CategoryEditAdapter owner;
    public final Category category;

    public ItemClickAction(CategoryEditAdapter owner, Category category) {
        super(1);
        this.owner = owner;
        this.category = category;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        owner.onEdit.invoke(category);
        return Unit.INSTANCE;
    }
}
