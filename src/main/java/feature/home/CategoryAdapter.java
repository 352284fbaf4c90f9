/*
 * A RecyclerView adapter whose rows come from an AsyncListDiffer. A list submitted to the differ
 * is diffed off the main thread, and its current list then drives getItemCount and
 * onBindViewHolder. Each row binds a category summary's icon, name and formatted expense. A click
 * passes that summary to the listener given at construction.
 */
package feature.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import ads.AdsUtils;

import app.base.BaseViewHolder;
import app.extension.view.ViewExtensionsKt;
import app.layout.LayoutInflaterUtils;
import app.summary.CategorySummary;

import categoryedit.CategoryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The month's top categories on the home screen: icon, name and expense. A tap reports the row's
 * summary to onCategoryClick.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public final Function1<CategorySummary, Unit> onCategoryClick;
    /**
     * The adapter reads rows only from this differ's current list, so new data has to be submitted
     * to it. SummaryDiffCallback decides which rows are the same and which need rebinding.
     */
    public final AsyncListDiffer<CategorySummary> differ = new AsyncListDiffer<>(this, new SummaryDiffCallback());

    public CategoryAdapter(Function1<? super CategorySummary, Unit> listener) {
        // The unchecked cast narrows a listener typed on a supertype of CategorySummary to the
        // stored type.
        onCategoryClick = (Function1<CategorySummary, Unit>) listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflaterUtils.inflate(parent, R.layout.item_home_category));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public final class CategoryViewHolder extends BaseViewHolder<CategorySummary> {

        public final View root;

        public CategoryViewHolder(View root) {
            super(root);
            this.root = root;
        }

        @Override
        public void bind(CategorySummary item) {
            ImageView imgCategory = root.findViewById(R.id.imgCategory);
            imgCategory.setImageResource(CategoryRepository.INSTANCE.getIconResource(root.getContext(), item.category));
            ((MaterialTextView) root.findViewById(R.id.tvName)).setText(item.category.name);
            ((MaterialTextView) root.findViewById(R.id.tvExpenseAmount)).setText(AdsUtils.formatCurrency(item.totalExpense));
            // The click listener is replaced on every bind, so a recycled row reports the summary
            // it now shows, not an earlier one.
            ViewExtensionsKt.setOnClick(root, view -> onCategoryClick.invoke(item));
        }
    }

    static final class SummaryDiffCallback extends DiffUtil.ItemCallback<CategorySummary> {

        @Override
        public boolean areItemsTheSame(CategorySummary oldItem, CategorySummary newItem) {
            // Rows match by category id, so a category whose totals change is rebound in place
            // rather than removed and inserted.
            return oldItem.category.id == newItem.category.id;
        }

        @Override
        public boolean areContentsTheSame(CategorySummary oldItem, CategorySummary newItem) {
            // Relies on CategorySummary's equals: a matched row is rebound only when equals
            // reports a difference.
            return oldItem.equals(newItem);
        }
    }
}
