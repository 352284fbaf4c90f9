/*
 * Copies each edit of a budget row's amount field into the adapter's item list, then asks the
 * adapter to recompute the total; only afterTextChanged does any work.
 */
package app.budget.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ha.thanh.pfm.R;
import ha.thanh.pfm.ui.CurrencyEditText;

public final class BudgetAmountWatcher implements TextWatcher {
    public final BudgetSettingAdapter adapter;
    public final BudgetSettingAdapter.BudgetViewHolder holder;
    public final View itemView;

    public BudgetAmountWatcher(BudgetSettingAdapter adapter, BudgetSettingAdapter.BudgetViewHolder holder, View itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The row is found through the holder's current adapter position, and the amount comes
        // from the CurrencyEditText's getValue rather than from the raw Editable text.
        this.adapter.items.get(this.holder.getAdapterPosition()).budget = ((CurrencyEditText) this.itemView.findViewById(R.id.etValue)).getValue();
        // Runs after the write, so the reported sum already includes the new amount.
        this.adapter.updateTotal();
    }
}
