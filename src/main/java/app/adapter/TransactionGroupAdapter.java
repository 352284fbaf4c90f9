/*
 * Lists day groups for the calendar, each row holding a nested TransactionAdapter for that day's
 * records. The group list lives in an AsyncListDiffer using GroupDiffCallback, and submitList
 * drops days without records before handing the list over. The click callback given to the
 * constructor is passed to every nested adapter, so a record tap anywhere reaches the same
 * handler.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.base.BaseViewHolder;
import app.extension.view.ViewExtensionsKt;
import app.util2.DateUtils;
import ads.AdsUtils;
import calendar.DayBucket;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textview.MaterialTextView;
import ha.thanh.pfm.R;
import app.layout.LayoutInflaterUtils;
import app.record.TransactionRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.AsyncListDiffer;

public final class TransactionGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of the item count and of each bound group; CalendarFragment also submits null to it
     * directly to empty the list.
     */
    public AsyncListDiffer<DayBucket> differ;
    /**
     * Shared by every nested adapter created in GroupViewHolder.
     */
    public final Function1<TransactionRecord, Unit> onItemClick;

    @Override
    public int getItemCount() {
        // Counts the differ's current list, which changes only when a submitted diff is applied,
        // not at submit time.
        return this.differ.getCurrentList().size();
    }

    public final void submitList(List<? extends DayBucket> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        AsyncListDiffer<DayBucket> listDiffer = this.differ;
        // Days without records are left out.
        List arrayList = new ArrayList();
        // Example: days holding 2, 0 and 1 records give two groups, the empty day dropped.
        for (Object next : list) {
            if (!((DayBucket) next).getRecords().isEmpty()) {
                arrayList.add(next);
            }
        }
        // The differ diffs against the current list off the main thread and then dispatches the
        // changes to this adapter.
        listDiffer.submitList(arrayList);
    }

    /**
     * Two groups are compared by date in areItemsTheSame and by the equality of their record lists in areContentsTheSame.
     */
    public static final class GroupDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual(((DayBucket) oldItem).getRecords(), ((DayBucket) newItem).getRecords());
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual(((DayBucket) oldItem).getDate(), ((DayBucket) newItem).getDate());
        }
    }

    public final class GroupViewHolder extends BaseViewHolder<DayBucket> {
        public final View itemView;

        public GroupViewHolder(View view) {
            super(view);
            this.itemView = view;
            // Each holder builds its own nested adapter once and keeps it across rebinds to
            // different days.
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvRecordSubItem);
            this.subAdapter = new TransactionAdapter(TransactionGroupAdapter.this.onItemClick);
            TransactionAdapter transactionAdapter = this.subAdapter;
            if (transactionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recordAdapter");
                throw null;
            }
            recyclerView.setAdapter(transactionAdapter);
        }

        public TransactionAdapter subAdapter;
    }

    public TransactionGroupAdapter(Function1<? super TransactionRecord, Unit> onItemClick) {
        this.onItemClick = (Function1<TransactionRecord, Unit>) onItemClick;
        // The differ is bound to this adapter, so applied diffs update these rows.
        this.differ = new AsyncListDiffer<>(this, new GroupDiffCallback());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new GroupViewHolder(LayoutInflaterUtils.inflate(viewGroup, R.layout.item_transaction_group));
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, so every holder is a GroupViewHolder and the cast in onBindViewHolder
        // holds.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DayBucket dayBucket = this.differ.getCurrentList().get(position);
        GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
        Intrinsics.checkNotNullExpressionValue(dayBucket, "element");
        Intrinsics.checkNotNullParameter(dayBucket, "item");
        TransactionAdapter transactionAdapter = groupViewHolder.subAdapter;
        if (transactionAdapter != null) {
            List<TransactionRecord> list = dayBucket.getRecords();
            Intrinsics.checkNotNullParameter(list, "list");
            // A rebound holder replaces its nested list through its differ, so the previous day's
            // records are diffed away rather than kept.
            transactionAdapter.differ.submitList(list);
            ((MaterialTextView) groupViewHolder.itemView.findViewById(R.id.tvTitle)).setText(DateUtils.formatRelativeDay(dayBucket.getDate()));
            ((MaterialTextView) groupViewHolder.itemView.findViewById(R.id.tvTotalAmount)).setText(AdsUtils.formatCurrency(dayBucket.getTotal()));
            AdView adView = (AdView) groupViewHolder.itemView.findViewById(R.id.adView);
            Intrinsics.checkNotNullExpressionValue(adView, "containerView.adView");
            // The ad view is hidden on every bind, so no group row shows it.
            ViewExtensionsKt.hide(adView);
            return;
        }
        // Reached only when the holder's subAdapter is null.
        Intrinsics.throwUninitializedPropertyAccessException("recordAdapter");
        throw null;
    }
}
