/*
 * A category grid whose list comes from an AsyncListDiffer and which tracks one selected position.
 * Each bound cell is marked selected when its position equals selectedPosition. A tap moves the
 * selection and rebinds the old and new cells. The selection is a position, not an id.
 */
package feature.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.layout.LayoutInflaterUtils;
import app.summary.Category;
import categoryedit.CategoryDiffCallback;
import categoryedit.CategoryRepository;
import ha.thanh.pfm.R;
import androidx.recyclerview.widget.AsyncListDiffer;

/**
 * Category grid of the input and edit screens. One category is selected at a time; tapping a cell
 * selects it.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public final AsyncListDiffer<Category> listDiffer = new AsyncListDiffer<>(this, new CategoryDiffCallback());

    /**
     * Starts at 0, the first category, and is not changed when a new list is submitted.
     */
    public int selectedPosition;

    /**
     * The id of the selected category.
     */
    public int getSelectedCategoryId() {
        // Throws IndexOutOfBoundsException while the list has no entry at selectedPosition, for
        // example when it is empty.
        return listDiffer.getCurrentList().get(selectedPosition).id;
    }

    @Override
    public int getItemCount() {
        return listDiffer.getCurrentList().size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflaterUtils.inflate(parent, R.layout.item_input_category));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = listDiffer.getCurrentList().get(position);
        View itemView = holder.itemView;
        ((ImageView) itemView.findViewById(R.id.imgCategory)).setImageResource(CategoryRepository.INSTANCE.getIconResource(itemView.getContext(), category));
        ((MaterialTextView) itemView.findViewById(R.id.tvName)).setText(category.name);
        itemView.setSelected(position == selectedPosition);
        itemView.setOnClickListener(view -> {
            int previous = selectedPosition;
            // The position is read at click time, because the position passed to onBindViewHolder
            // can be out of date once the list has changed.
            selectedPosition = holder.getBindingAdapterPosition();
            // Both cells are rebound, so the old one loses its selected state and the new one
            // gains it. A tap on the cell that is already selected notifies the same item twice.
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
        });
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
