/*
 * Backs a calendar grid of day cells for one month. onMonthInfo hands a reversed day list to an
 * AsyncListDiffer, which diffs it against the previous list with DayDiffCallback and then notifies
 * the adapter. All positions and counts are read from the differ's current list. Each full bind
 * draws the day number, dims out-of-range days, shows up to three record dots and applies
 * selection styling. Selection is held as an index, selectedIndex, and onDayClickSelect redraws
 * one cell through a payload bind that restyles only its selection.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.extension.view.ViewExtensionsKt;
import app.util2.DateUtils;
import calendar.CalendarMonth;
import calendar.DayBucket;
import calendar.DayItem;

import ha.thanh.pfm.R;
import ha.thanh.pfm.di.App;

import app.layout.LayoutInflaterUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import listener.DayClickListener;

public final class DayAdapter extends RecyclerView.Adapter<BaseViewHolder<DayItem>> {

    public final Function1<DayBucket, Unit> onSelected;

    public final Function0<Unit> onDeselected;

    public final Date today;
    /**
     * Position of the selected cell, starting at -1 so that no real position matches it.
     * updateSelection compares each holder's adapter position against it, so it must be set before
     * the affected positions are notified.
     */
    public int selectedIndex;

    public AsyncListDiffer<DayItem> listDiffer;
    public Date selectedDate;

    public DayAdapter(final Function1<? super DayBucket, Unit> onDayClick, final Function0<Unit> onLoadMore) {
        this.onSelected = (Function1<DayBucket, Unit>) onDayClick;
        this.onDeselected = onLoadMore;
        // Captured once, so the today outline marks the date the adapter was created on, even if
        // the screen stays open past midnight.
        today = new Date();
        selectedIndex = -1;
        listDiffer = new AsyncListDiffer<>(this, new DayDiffCallback());
        selectedDate = new Date();

    }

    @Override
    public int getItemViewType(final int position) {
        // Only one cell type exists, and onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<DayItem> holder, final int position) {
        final DayItem element = listDiffer.getCurrentList().get(position);
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        View rootView = dayViewHolder.rootView;
        ((TextView) rootView.findViewById(R.id.tvDay)).setText(DateUtils.formatDay(element.time));
        // Selection styling is applied on every full bind, because a recycled holder still carries
        // the previous cell's background and text color.
        dayViewHolder.updateSelection(element);
        // A new listener is made on each bind so that it captures this holder and this item.
        rootView.setOnClickListener(new DayClickListener(this, dayViewHolder, element));
        // Disabled days are dimmed and cannot be clicked
        if (element.isOutRange) {
            rootView.setClickable(false);
            ((TextView) rootView.findViewById(R.id.tvDay)).setAlpha(0.2F);
            ViewExtensionsKt.hide(rootView.findViewById(R.id.viewDot));
        } else {
            rootView.setClickable(true);
            ((TextView) rootView.findViewById(R.id.tvDay)).setAlpha(1.0F);
            ViewExtensionsKt.setVisible(rootView.findViewById(R.id.viewDot), true);
        }
        // One dot per record, at most three
        switch (element.records.size()) {
            // Because this switch runs after the range check, the record count decides viewDot's
            // final visibility; with no records the whole dot container is hidden.
            case 0:
                ViewExtensionsKt.hide(rootView.findViewById(R.id.viewDot));
                break;
            case 1:
                ViewExtensionsKt.setVisible(rootView.findViewById(R.id.viewDot), true);
                ChildViews.show(rootView, R.id.dot1, "dot1", false, 1);
                ViewExtensionsKt.hide(rootView.findViewById(R.id.dot2));
                ViewExtensionsKt.hide(rootView.findViewById(R.id.dot3));
                break;
            case 2:
                ViewExtensionsKt.setVisible(rootView.findViewById(R.id.viewDot), true);
                ChildViews.show(rootView, R.id.dot1, "dot1", false, 1);
                ChildViews.show(rootView, R.id.dot2, "dot2", false, 1);
                ViewExtensionsKt.hide(rootView.findViewById(R.id.dot3));
                break;
            // Three or more records all land here, so a day with five records still shows three
            // dots.
            default:
                ViewExtensionsKt.setVisible(rootView.findViewById(R.id.viewDot), true);
                ChildViews.show(rootView, R.id.dot1, "dot1", false, 1);
                ChildViews.show(rootView, R.id.dot2, "dot2", false, 1);
                ChildViews.show(rootView, R.id.dot3, "dot3", false, 1);
                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<DayItem> holder, final int position, List<Object> payloads) {
        // In this adapter only onDayClickSelect passes a payload, so only the selection styling is
        // redrawn and the text, alpha and dots stay as bound.
        if(!payloads.isEmpty()) {
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            final DayItem element = listDiffer.getCurrentList().get(position);
            dayViewHolder.updateSelection(element);
        } else {
            // Empty payloads mean a full rebind, for example after a diff reports that a day's
            // records changed.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseViewHolder<DayItem> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflaterUtils.inflate(parent, R.layout.item_day);
        return new DayViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return listDiffer.getCurrentList().size();
    }

    /**
     * Shows the month's days in calendar order, oldest first.
     */
    public void onMonthInfo(CalendarMonth month) {
        // submitList diffs off the main thread, so getItemCount and binds switch to the new list
        // only once the differ publishes it.
        listDiffer.submitList(CollectionsKt.reversed(month.dates));
    }

    /**
     * Redraws the day at position as selected or not.
     */
    public void onDayClickSelect(int position, boolean selected) {
        // The Boolean only marks this as a payload bind; updateSelection works out the selection
        // again from selectedIndex and does not read this value.
        notifyItemChanged(position, selected);
    }

    public final class DayViewHolder extends BaseViewHolder<DayItem> {

        public final View rootView;
        public final void updateSelection(DayItem item) {
            View rootView = this.rootView;
            DayAdapter adapter = DayAdapter.this;
            // Selection follows position, not date: the cell whose current adapter position equals
            // selectedIndex is the selected one.
            rootView.setSelected(this.getAdapterPosition() == adapter.selectedIndex);
            boolean selected = rootView.isSelected();
            if (selected) {
                (rootView.findViewById(R.id.tvDay)).setBackgroundResource(R.drawable.shape_rectangle_day_selected);
                TextView textView = (TextView) (rootView.findViewById(R.id.tvDay));
                Context applicationContext = App.getInstance().getApplicationContext();
                textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.white));
            } else if (!selected) {
                // An unselected today gets an outline, and any other day drops a background left
                // over from a recycled cell.
                if (DateUtils.isSameDay(item.time, adapter.today)) {
                    ((TextView) rootView.findViewById(R.id.tvDay)).setBackgroundResource(R.drawable.shape_rectangle_today);
                } else {
                    ((TextView) rootView.findViewById(R.id.tvDay)).setBackground(null);
                }
                TextView textView = (TextView) (rootView.findViewById(R.id.tvDay));
                int dayOfWeek = DateUtils.getDayOfWeek(item.time);
                Context applicationContext = App.getInstance().getApplicationContext();
                // Sundays and Saturdays get color_secondary. All other days are black.
                textView.setTextColor(ContextCompat.getColor(applicationContext, dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY ? R.color.color_secondary : R.color.black));
            }
        }

        public DayViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

}
