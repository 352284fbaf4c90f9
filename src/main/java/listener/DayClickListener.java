/*
 * Created for each bound day, it toggles the adapter's single selection held in selectedIndex,
 * where -1 means no day is selected.
 */
package listener;

import android.view.View;

import app.adapter.DayAdapter;
import calendar.DayItem;

/**
 * A tap on a day selects it; a tap on the selected day clears the selection.
 */
public final class DayClickListener implements View.OnClickListener {
    public final DayAdapter adapter;
    public final DayAdapter.DayViewHolder holder;
    public final DayItem item;

    @Override
    public final void onClick(View view) {
        DayAdapter adapter = this.adapter;
        // Read at click time, so the row's current position counts even if rows moved since
        // binding.
        int position = this.holder.getAdapterPosition();
        if (adapter.selectedIndex != position) {
            int previousIndex = adapter.selectedIndex;
            adapter.onDayClickSelect(adapter.selectedIndex = position, true);
            // Example: with day 3 selected, tapping day 5 marks 5 first and then unmarks 3; with
            // nothing selected, previousIndex is -1 and is passed on as is.
            adapter.onDayClickSelect(previousIndex, false);
            adapter.onSelected.invoke(this.item);
        } else {
            adapter.onDeselected.invoke();
            adapter.selectedIndex = -1;
            adapter.onDayClickSelect(position, false);
        }
    }

    public DayClickListener(DayAdapter adapter, DayAdapter.DayViewHolder holder, DayItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
