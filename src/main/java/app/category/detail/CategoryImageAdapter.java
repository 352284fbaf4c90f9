/*
 * Shows a list of image path strings in a RecyclerView where exactly one row is marked selected,
 * tracked by selectedIndex. A full bind loads the icon for the path through CategoryRepository,
 * calls the holder's bind to apply the selection, and attaches a CategoryItemClickListener that
 * moves the selection. A bind that carries payloads only repeats the selection step, so a click
 * refreshes the highlight without reloading the image. The adapter, its inner holder and the
 * listener all read and write selectedIndex and selectedItem.
 */
package app.category.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import kotlin.Unit;
import categoryedit.CategoryRepository;
import kotlin.jvm.functions.Function1;

import ha.thanh.pfm.R;

import java.util.ArrayList;
import java.util.List;

import app.layout.LayoutInflaterUtils;

/**
 * Adapter for category images.
 */
public final class CategoryImageAdapter extends RecyclerView.Adapter {
    /**
     * selectedIndex starts at 0, so the first item counts as selected from the first bind.
     * selectedItem is "" until the selected item is bound or clicked.
     */
    public List<String> items;

    /**
     * Called with the path on every bind of the selected row and on every click that changes the
     * selection, so it can fire more than once for the same path.
     */
    public final Function1<String, Unit> onSelected;

    public int selectedIndex;
    public String selectedItem;

    public CategoryImageAdapter(Function1<? super String, Unit> onSelected) {
        // The cast is unchecked but only narrows the declared type: a function that accepts a
        // supertype of String also accepts a String.
        this.onSelected = (Function1<String, Unit>) onSelected;
        this.selectedItem = "";
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every holder this adapter creates and binds is a
        // CategoryImageViewHolder.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder,
            int position) {
        String item = (String)this.items.get(position);
        BaseViewHolder holder = (BaseViewHolder)baseHolder;
        CategoryImageAdapter.CategoryImageViewHolder viewHolder =
                (CategoryImageAdapter.CategoryImageViewHolder)holder;
        ((ImageView)viewHolder.itemView.findViewById(R.id.imgCategory)).setImageResource(
                CategoryRepository.INSTANCE
                        .getIconResourceByPath(
                                viewHolder.itemView.getContext(), (String)item));
        // Runs after the image is set, and may call onSelected if this row is at selectedIndex.
        viewHolder.bind(item);
        // A new listener is made on each full bind so that a recycled holder is paired with its
        // current item.
        viewHolder.itemView.setOnClickListener(
                new CategoryItemClickListener(
                        this,
                        viewHolder,
                        item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position, List payloads) {
        BaseViewHolder holder = (BaseViewHolder)baseHolder;
        // Payloads come from the click listener's notifyItemChanged calls; their values are not
        // read, and any non-empty list only refreshes the selection state.
        if (!payloads.isEmpty()) {
            String item = (String)this.items.get(position);
            ((CategoryImageAdapter.CategoryImageViewHolder)holder).bind(item);
        } else {
            // An empty payload list means a full rebind, including the icon and a new click
            // listener.
            this.onBindViewHolder(holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtils.inflate(parent, R.layout.item_category_image);
        return new CategoryImageAdapter.CategoryImageViewHolder(view);
    }

    public final class CategoryImageViewHolder extends BaseViewHolder<String> {
        public final View itemView;

        public final void bind(String item) {
            // Uses the position at bind time. For example, with selectedIndex 0, only row 0 is
            // selected on the first layout.
            this.itemView.setSelected(this.getBindingAdapterPosition() == selectedIndex);
            if (this.itemView.isSelected()) {
                selectedItem = item;
                // selectedItem is set before the callback, so the callback already sees the new
                // value.
                onSelected.invoke(item);
            }
            return;
        }

        public CategoryImageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
