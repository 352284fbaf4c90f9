/*
 * Observes the edit screen's category LiveData. It submits the list to the adapter, selects the
 * edited record's category (falling back to the category with id 0, or else the first row), and
 * scrolls the RecyclerView to the selection.
 */
package ha.thanh.pfm.feature.edit;

import androidx.recyclerview.widget.RecyclerView;

import app.summary.Category;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import feature.input.CategoryAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.record.TransactionRecord;

import ha.thanh.pfm.R;

import java.util.Iterator;
import java.util.List;

public final class ShowCategoryListRef extends FunctionReferenceImpl implements Function1 {
    public ShowCategoryListRef(Object receiver) {
        super(1, receiver, EditActivity.class, "showCategoryList", "showCategoryList(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        List list = (List) value;
        EditActivity editActivity = (EditActivity) this.receiver;
        CategoryAdapter categoryAdapter = editActivity.adapter;
        // A null value is shown as an empty list.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        categoryAdapter.listDiffer.submitList(list);
        // With no record, the selection is left as it is.
        TransactionRecord record = (TransactionRecord) editActivity.record.getValue();
        if (record != null) {
            int categoryId = record.categoryId;
            Iterator<Category> iterator = categoryAdapter.listDiffer.getCurrentList().iterator();
            // Linear search for the first category whose id equals the record's categoryId. The
            // loop ends with its position, or -1 if there is no match.
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;}
                if (iterator.next().id == categoryId) {
                    break;}
                position++;}
            // Record's category not in the list: select the category with id 0, else the first item
            if (position == -1) {
                Iterator<Category> iterator2 = categoryAdapter.listDiffer.getCurrentList().iterator();
                int fallbackPosition = 0;
                while (true) {
                    if (!iterator2.hasNext()) {
                        fallbackPosition = -1;
                        break;}
                    if (iterator2.next().id == 0) {
                        break;}
                    fallbackPosition++;}
                // Example: for ids [3, 0, 7] and categoryId 5, the first search gives -1 and the
                // fallback finds id 0 at position 1. For ids [3, 7], the fallback gives -1, which
                // becomes 0.
                if (!(fallbackPosition >= 0)) {
                    fallbackPosition = 0;}
                position = fallbackPosition;}
            int previousPosition = categoryAdapter.selectedPosition;
            // Notifies both the new row and the old row, so the old row loses its highlight and
            // the new row gains it. No rows are redrawn when the selection does not change.
            if (previousPosition != position) {
                categoryAdapter.selectedPosition = position;
                categoryAdapter.notifyItemChanged(position);
                categoryAdapter.notifyItemChanged(previousPosition);}}
        ((RecyclerView) editActivity.findViewById(R.id.rvCategory)).scrollToPosition(editActivity.adapter.selectedPosition);
        return Unit.INSTANCE;
    }
}
