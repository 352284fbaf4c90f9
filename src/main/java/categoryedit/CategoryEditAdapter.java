/*
 * Shows categories in a RecyclerView whose rows each have an icon, a name and a delete button.
 * Rows come from an AsyncListDiffer that compares items with CategoryDiffCallback. Binding sends
 * row clicks to onEdit through ItemClickAction and delete clicks to onDelete through
 * DeleteClickAction. The category with id 1 has its delete button hidden, and every other row
 * shows it again, because a recycled view keeps the visibility set for its previous row.
 */
package categoryedit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import com.google.android.material.textview.MaterialTextView;

import app.summary.Category;

import app.extension.view.ViewExtensionsKt;

import ha.thanh.pfm.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.layout.LayoutInflaterUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.AsyncListDiffer;

/**
 * List adapter whose rows come from differ.getCurrentList(), so updates must go through differ rather than a
 * separate list.
 */
public final class CategoryEditAdapter extends RecyclerView.Adapter {

    public final Function1<Category, Unit> onEdit;
    public final Function1<Category, Unit> onDelete;
    public AsyncListDiffer<Category> differ;

    /**
     * Note the argument order: onDelete comes first and onEdit second.
     */
    public CategoryEditAdapter(
            Function1<? super Category, Unit> onDelete, Function1<? super Category, Unit> onEdit) {
        this.onEdit = (Function1<Category, Unit>) onEdit;
        this.onDelete = (Function1<Category, Unit>) onDelete;
        CategoryDiffCallback callback = new CategoryDiffCallback();
        // The differ is tied to this adapter, so list updates submitted to it notify the adapter
        // of the changes it computes.
        this.differ = new AsyncListDiffer<>(this, callback);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, and onCreateViewHolder ignores it.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(baseHolder, "holder");
        // Reads from the differ's current list, so position must lie within the count that
        // getItemCount gave for that same list.
        Category category = differ.getCurrentList().get(position);
        CategoryViewHolder categoryHolder = ((CategoryViewHolder) baseHolder);
        Intrinsics.checkNotNullExpressionValue(category, "element");
        Intrinsics.checkNotNullParameter(category, "item");
        View itemView = categoryHolder.itemView;
        // The handler captures the category bound now, so each bind gives the row a handler for
        // the category it currently shows.
        ViewExtensionsKt.setOnClick(itemView, new ItemClickAction(CategoryEditAdapter.this, category));
        // The cash category (id 1) cannot be deleted.
        if ((category.id == 1)) {
            ImageView buttonDelete = itemView.findViewById(R.id.buttonDelete);
            Intrinsics.checkNotNullExpressionValue(buttonDelete, "buttonDelete");
            ViewExtensionsKt.hide(buttonDelete);
        } else {
            ImageView buttonDelete = itemView.findViewById(R.id.buttonDelete);
            Intrinsics.checkNotNullExpressionValue(buttonDelete, "buttonDelete");
            ViewExtensionsKt.setVisible(buttonDelete, true);
        }
        ImageView categoryImage = itemView.findViewById(R.id.imgCategory);
        CategoryRepository repository = CategoryRepository.INSTANCE;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The icon is looked up by the category's imgPath among the app's mipmap resources.
        categoryImage.setImageResource(repository.getIconResource(context, category));
        MaterialTextView tvName = itemView.findViewById(R.id.tvName);
        tvName.setText(category.name);
        ImageView buttonDelete = itemView.findViewById(R.id.buttonDelete);
        Intrinsics.checkNotNullExpressionValue(buttonDelete, "buttonDelete");
        ViewExtensionsKt.setOnClick(buttonDelete, new DeleteClickAction(CategoryEditAdapter.this, category));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row inflates item_category_editing, whatever viewType is.
        View item = LayoutInflaterUtils.inflate(parent, R.layout.item_category_editing);
        CategoryEditAdapter.CategoryViewHolder viewHolder = new CategoryEditAdapter.CategoryViewHolder(item);
        return viewHolder;
    }

    /**
     * Keeps its own reference to the row view, and the bind code finds child views in it by id on
     * every bind.
     */
    public final class CategoryViewHolder extends BaseViewHolder<Category> {
        public final View itemView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
