/*
 * Tells the list differ how to compare categories. Two rows are the same item when their ids
 * match, and their contents are unchanged only when equals reports the two categories equal, so an
 * edited category with the same id is rebound in place.
 */
package categoryedit;

import androidx.recyclerview.widget.DiffUtil;

import app.summary.Category;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Category oldItem1 = (Category) oldItem;
        Category newItem1 = (Category) newItem;
        return Intrinsics.areEqual(oldItem1, newItem1);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Category oldItem1 = (Category) oldItem;
        Category newItem1 = (Category) newItem;
        return (oldItem1.id == newItem1.id);
    }
}
