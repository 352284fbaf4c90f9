/*
 * RecyclerView list adapter for today's categories. Each row is either a category item, which
 * shows an amount and an icon and reports clicks, or a dummy filler row. The item type's enum
 * position serves as the view type, and onCreateViewHolder maps that position back to a layout.
 * Row clicks pass the row's CategorySummary to the function given to the constructor.
 */
package feature.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import ads.AdsUtils;

import app.base.BaseViewHolder;
import app.summary.CategorySummary;
import app.summary.ItemType;
import app.summary.ListItem;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.extension.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import categoryedit.CategoryRepository;

import app.layout.LayoutInflaterUtils;

public final class TodayCategoryAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {

    public final Function1<CategorySummary, Unit> onCategoryClick;

    public TodayCategoryAdapter(Function1<? super CategorySummary, Unit> listener) {
        super(ListItem.diffCallback);
        // The cast narrows the accepted function type; calls always pass a CategorySummary, which
        // the wider type also accepts.
        onCategoryClick = (Function1<CategorySummary, Unit>) listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's ItemType ordinal, and onCreateViewHolder maps it back
        // through ItemType.values(), so both sides must use the same enum order.
        return getCurrentList().get(position).type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Only ITEM and DUMMY have layouts. Any other item type throws when its holder is created.
        switch (ItemType.values()[viewType]) {
            case ITEM: {
                View view = LayoutInflaterUtils.inflate(parent, R.layout.item_today_category);
                holder = new CategoryViewHolder(view);
                break;
            }
            case DUMMY: {
                View view = LayoutInflaterUtils.inflate(parent, R.layout.item_today_category_dummy);
                holder = new DummyViewHolder(view);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        ListItem item = getCurrentList().get(position);
        if (item instanceof ListItem.CategoryItem) {
            // This cast assumes every CategoryItem reports the ITEM type. Otherwise a
            // DummyViewHolder would arrive here.
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            ListItem.CategoryItem d = (ListItem.CategoryItem) item;
            View view = categoryViewHolder.root;

            // A new listener is set on every bind, so a recycled row always reports the item it
            // currently shows.
            ViewExtensionsKt.setOnClick(view, new CategoryClickListener(this, d));

            MaterialTextView tvAmount = view.findViewById(R.id.tvExpenseAmount);
            tvAmount.setText(AdsUtils.formatCurrency(d.categorySummary.totalExpense));

            ImageView imgCategory = view.findViewById(R.id.imgCategory);
            CategoryRepository repo = CategoryRepository.INSTANCE;
            Context context = view.getContext();
            // The icon is looked up from the shared CategoryRepository using the row's context and
            // the summary's category.
            imgCategory.setImageResource(repo.getIconResource(context, d.categorySummary.category));
        } else if (item instanceof ListItem.DummyItem) {
            // Dummy rows have nothing to bind; only the holder type is checked by the cast.
            DummyViewHolder dummyViewHolder = (DummyViewHolder) holder;
            ListItem.DummyItem d = (ListItem.DummyItem) item;

        }

    }

    @Override
    public int getItemCount() {
        // The count is taken from the list last committed by the ListAdapter, the same list that
        // getItemViewType and onBindViewHolder read.
        return getCurrentList().size();
    }

    public final class CategoryViewHolder extends BaseViewHolder<ListItem.CategoryItem> {

        /**
         * The root is kept so binding can find child views and set the row click on the whole row.
         */
        public final View root;

        public CategoryViewHolder(View root) {
            super(root);
            this.root = root;
        }

    }

    public final class DummyViewHolder extends BaseViewHolder<ListItem.DummyItem> {

        public final View root;

        public DummyViewHolder(View root) {
            super(root);
            this.root = root;
        }

    }

}
