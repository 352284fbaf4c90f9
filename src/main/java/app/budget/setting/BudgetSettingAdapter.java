/*
 * Shows one editable row for each Category in items, with the name and icon looked up through
 * CategoryRepository and the budget formatted as currency. Each bind attaches a
 * BudgetAmountWatcher that writes edits back into items and calls updateTotal. updateTotal sums
 * all budgets and passes the sum to the onTotalChanged callback given at construction.
 */
package app.budget.setting;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.ui.CurrencyEditText;

import java.util.ArrayList;
import java.util.List;

import ads.AdsUtils;

import app.base.BaseViewHolder;
import app.summary.Category;
import app.util.core.Unit;

import categoryedit.CategoryRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.layout.LayoutInflaterUtils;

public final class BudgetSettingAdapter extends RecyclerView.Adapter<BudgetSettingAdapter.BudgetViewHolder> {
    /**
     * Receives the summed budget each time updateTotal runs.
     */
    public final Function1<Long, Unit> onTotalChanged;
    /**
     * Public and mutable: watchers write budgets into it by position, and getItemCount reads its
     * size directly.
     */
    public List<Category> items = new ArrayList();

    public final class BudgetViewHolder extends BaseViewHolder<Category> {
        public final View itemView;

        public BudgetViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public BudgetSettingAdapter(Function1<? super Long, Unit> onTotalChanged) {
        // The wildcard parameter accepts a function over any supertype of Long; it is stored under
        // the narrower Function1<Long, Unit> type by an unchecked cast.
        this.onTotalChanged = (Function1<Long, Unit>) onTotalChanged;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BudgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflaterUtils.inflate(parent, R.layout.item_budget_setting);
        return new BudgetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BudgetViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Category item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        final View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tvName)).setText(CategoryRepository.INSTANCE.findCategoryById(item.id).name);
        ImageView imgCategory = (ImageView) view.findViewById(R.id.imgCategory);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imgCategory.setImageResource(CategoryRepository.INSTANCE.getIconResource(context, item));
        ((CurrencyEditText) view.findViewById(R.id.etValue)).setText(AdsUtils.formatCurrency(item.budget));
        CurrencyEditText etValue = (CurrencyEditText) view.findViewById(R.id.etValue);
        Intrinsics.checkNotNullExpressionValue(etValue, "etValue");
        // Each watcher holds the holder, so it writes to whatever position the holder has when the
        // text changes. A rebound row first drops the watcher of its earlier binding, so each edit
        // runs one watcher.
        etValue.removeTextChangedListener((TextWatcher) etValue.getTag());
        BudgetAmountWatcher watcher = new BudgetAmountWatcher(this, holder, view);
        etValue.setTag(watcher);
        etValue.addTextChangedListener(watcher);
    }

    /**
     * Sums every item's budget into a long and reports the sum; an empty list reports 0, and
     * budgets of 100 and 250 report 350.
     */
    public final void updateTotal() {
        long totalBudget = 0;
        for (Category item : this.items) {
            totalBudget += item.budget;
        }
        this.onTotalChanged.invoke(totalBudget);
    }
}
