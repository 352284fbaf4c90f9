/*
 * One click handler serves four adapters, and kind, set by the constructor, picks which one: 0 for
 * category images, 1 for month insights, 2 for week insights, and 3 for days. The owner, holder
 * and item fields keep the adapter, view holder and bound item as Object and are cast back on each
 * click. In every case a click on a row other than selectedIndex stores that row's position,
 * notifies the new row with a TRUE payload and the old row with FALSE, and then calls onSelected.
 * Only the day case handles a second click on the selected row; it deselects that row.
 */
package app.category.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DayAdapter;
import app.insight.month.MonthInsightAdapter;
import calendar.DayItem;
import insight.MonthlyInsight;
import insight.WeeklyInsight;
import insight.week.WeekInsightAdapter;

public final class CategoryItemClickListener implements View.OnClickListener {
    /**
     * Fixed by whichever constructor ran. Values 0, 1 and 2 have their own cases, and anything
     * else falls to default, which treats owner as a DayAdapter.
     */
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CategoryImageAdapter adapter = (CategoryImageAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (CategoryImageAdapter.CategoryImageViewHolder) this.holder;
                String item = (String) this.item;
                // The position is read when the click happens, not when the row was bound, so
                // later inserts or moves are taken into account. A click on the row that is
                // already selected does nothing in this case.
                if (adapter.selectedIndex != viewHolder.getBindingAdapterPosition()) {
                    int previousIndex = adapter.selectedIndex;
                    int selectedIndex = adapter.selectedIndex = viewHolder.getBindingAdapterPosition();
                    // Only this case also records the selected item, before onSelected runs.
                    adapter.selectedItem = item;
                    // The new row is notified first and the old row second. For example, with
                    // selectedIndex 0, a click on row 2 sets selectedIndex to 2, rebinds row 2
                    // with TRUE and row 0 with FALSE, then calls onSelected.
                    adapter.notifyItemChanged(selectedIndex, Boolean.TRUE);
                    adapter.notifyItemChanged(previousIndex, Boolean.FALSE);
                    adapter.onSelected.invoke(item);
                }
                return;
            }
            case 1: {
                MonthInsightAdapter adapter = (MonthInsightAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (MonthInsightAdapter.MonthViewHolder) this.holder;
                MonthlyInsight item = (MonthlyInsight) this.item;
                if (adapter.selectedIndex != viewHolder.getBindingAdapterPosition()) {
                    int previousIndex = adapter.selectedIndex;
                    // The assignment inside the argument updates selectedIndex before
                    // notifyItemChanged runs.
                    adapter.notifyItemChanged(adapter.selectedIndex = viewHolder.getBindingAdapterPosition(), Boolean.TRUE);
                    adapter.notifyItemChanged(previousIndex, Boolean.FALSE);
                    adapter.onSelected.invoke(item);
                }
                return;
            }
            case 2: {
                WeekInsightAdapter adapter = (WeekInsightAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (WeekInsightAdapter.WeekViewHolder) this.holder;
                WeeklyInsight item = (WeeklyInsight) this.item;
                if (adapter.selectedIndex != viewHolder.getBindingAdapterPosition()) {
                    int previousIndex = adapter.selectedIndex;
                    adapter.notifyItemChanged(adapter.selectedIndex = viewHolder.getBindingAdapterPosition(), Boolean.TRUE);
                    adapter.notifyItemChanged(previousIndex, Boolean.FALSE);
                    adapter.onSelected.invoke(item);
                }
                return;
            }
            default: {
                DayAdapter adapter = (DayAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (DayAdapter.DayViewHolder) this.holder;
                DayItem item = (DayItem) this.item;
                if (adapter.selectedIndex != viewHolder.getBindingAdapterPosition()) {
                    int previousIndex = adapter.selectedIndex;
                    adapter.notifyItemChanged(adapter.selectedIndex = viewHolder.getBindingAdapterPosition(), Boolean.TRUE);
                    adapter.notifyItemChanged(previousIndex, Boolean.FALSE);
                    adapter.onSelected.invoke(item);
                } else {
                    adapter.onDeselected.invoke();
                    int previousIndex = adapter.selectedIndex;
                    // -1 matches no row position, so the next click on any day, including this
                    // one, takes the selecting branch.
                    adapter.selectedIndex = -1;
                    adapter.notifyItemChanged(previousIndex, Boolean.FALSE);
                }
                return;
            }
        }
    }

    public CategoryItemClickListener(CategoryImageAdapter categoryImageAdapter, CategoryImageAdapter.CategoryImageViewHolder categoryImageViewHolder, String imageName) {
        this.kind = 0;
        this.owner = categoryImageAdapter;
        this.holder = categoryImageViewHolder;
        this.item = imageName;
    }

    public CategoryItemClickListener(DayAdapter dayAdapter, DayAdapter.DayViewHolder dayViewHolder, DayItem dayItem) {
        // No case matches 3, so this listener always reaches the default branch.
        this.kind = 3;
        this.owner = dayAdapter;
        this.holder = dayViewHolder;
        this.item = dayItem;
    }

    public CategoryItemClickListener(MonthInsightAdapter monthInsightAdapter, MonthInsightAdapter.MonthViewHolder monthViewHolder, MonthlyInsight monthlyInsight) {
        this.kind = 1;
        this.owner = monthInsightAdapter;
        this.holder = monthViewHolder;
        this.item = monthlyInsight;
    }

    public CategoryItemClickListener(WeekInsightAdapter weekInsightAdapter, WeekInsightAdapter.WeekViewHolder weekViewHolder, WeeklyInsight weeklyInsight) {
        this.kind = 2;
        this.owner = weekInsightAdapter;
        this.holder = weekViewHolder;
        this.item = weeklyInsight;
    }
}
