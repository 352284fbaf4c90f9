/*
 * Tells the day differ that two cells are the same day when their time values are equal, and that
 * a day needs redrawing only when its records lists differ, using null-safe equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import calendar.DayItem;

import kotlin.jvm.internal.Intrinsics;

public final class DayDiffCallback extends DiffUtil.ItemCallback<DayItem> {
    @Override
    public boolean areContentsTheSame(final DayItem oldItem, final DayItem newItem) {
        return Intrinsics.areEqual(oldItem.records, newItem.records);
    }

    @Override
    public boolean areItemsTheSame(final DayItem oldItem, final DayItem newItem) {
        return Intrinsics.areEqual(oldItem.time, newItem.time);
    }
}
