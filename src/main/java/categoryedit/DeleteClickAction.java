package categoryedit;

import android.view.View;

import app.summary.Category;

/**
 * Row delete handler that passes its bound category to the adapter's onDelete.
 */
public final class DeleteClickAction extends c9.h_2 implements b9.l_2 {

    public final CategoryEditAdapter owner;
    public final Category category;

    public DeleteClickAction(CategoryEditAdapter owner, Category category) {
        super(1);
        this.owner = owner;
        this.category = category;
    }

    @Override
    public Object k(Object p1) {
        m2.i_2.e((View) p1, "it");
        owner.onDelete.k(category);
        return t8.l_2.a;
    }
}
