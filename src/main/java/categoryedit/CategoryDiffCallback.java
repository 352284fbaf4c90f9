package categoryedit;

import androidx.recyclerview.widget.r_2;

import app.summary.Category;

public final class CategoryDiffCallback extends r_2.d_2 {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        Category oldItem1 = (Category) oldItem;
        Category newItem1 = (Category) newItem;
        // Compares the whole objects, so any field change rebinds the row.
        return m2.i_2.b(oldItem1, newItem1);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        Category oldItem1 = (Category) oldItem;
        Category newItem1 = (Category) newItem;
        // Rows are matched by id, so an edited category keeps its position.
        return (oldItem1.id == newItem1.id);
    }
}
