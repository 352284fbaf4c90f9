/*
 * Matches transaction rows by id and redraws a matched row only when the whole record is unequal
 * under null-safe equals, so a change in any field triggers a rebind.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.record.TransactionRecord;

public final class TransactionDiffCallback extends DiffUtil.ItemCallback<TransactionRecord> {
    @Override
    public boolean areContentsTheSame(TransactionRecord oldItem, TransactionRecord newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
    @Override
    public boolean areItemsTheSame(TransactionRecord oldItem, TransactionRecord newItem) {
        return oldItem.id == newItem.id;
    }
}
