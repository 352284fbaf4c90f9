/*
 * Base type for rows in the category list. A CategoryItem wraps a CategorySummary, and a DummyItem
 * is a placeholder row with a shared instance. diffCallback tells DiffUtil that rows match when
 * they show the same category, and that their contents match when the rows are equal.
 */
package app.summary;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
    public final ItemType type;

    /**
     * The marker argument is ignored, and each subclass fixes the type.
     */
    public ListItem(ItemType itemType, DefaultConstructorMarker marker) {
        this.type = itemType;
    }

    public static final DiffUtil.ItemCallback<ListItem> diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // A CategoryItem compares its whole summary. DummyItem keeps Object identity, so two
            // references to DummyItem.INSTANCE match.
            return Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            ListItem oldListItem = (ListItem) oldItem;
            ListItem newListItem = (ListItem) newItem;

            // Items are the same when they show the same category
            boolean answer;
            // For example, the same category with a new total counts as the same row with changed
            // contents, so DiffUtil updates that row in place. Because Category equality includes
            // the budget and name, editing either of them makes the row count as a different item.
            if (oldListItem instanceof ListItem.CategoryItem) {
                answer = newListItem instanceof ListItem.CategoryItem
                        && Intrinsics.areEqual(((ListItem.CategoryItem) oldListItem).categorySummary.category,
                        ((ListItem.CategoryItem) newListItem).categorySummary.category);
            } else if (oldListItem instanceof ListItem.DummyItem) {
                answer = newListItem instanceof ListItem.DummyItem;
            } else {
                // Any ListItem subclass other than these two throws here.
                throw new NoWhenBranchMatchedException();
            }
            return answer;
        }
    };

    public static final class CategoryItem extends ListItem {
        public final CategorySummary categorySummary;

        public CategoryItem(CategorySummary categorySummary) {
            super(ItemType.ITEM, (DefaultConstructorMarker) null);
            this.categorySummary = categorySummary;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListItem.CategoryItem)) {
                return false;
            }
            ListItem.CategoryItem other = (ListItem.CategoryItem) o;
            if (!Intrinsics.areEqual(this.categorySummary, other.categorySummary)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.categorySummary.hashCode();
        }

        @Override
        public final String toString() {
            return "Item(categorySummary=" + this.categorySummary + ')';
        }
    }


    public static final class DummyItem extends ListItem {

        public final static DummyItem INSTANCE = new DummyItem();


        public DummyItem() {
            super(ItemType.DUMMY, (DefaultConstructorMarker) null);
        }
    }

}
