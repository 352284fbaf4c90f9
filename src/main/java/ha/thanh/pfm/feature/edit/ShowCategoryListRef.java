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

/**
 * Shows the category list and, when a record is being edited, selects that record's category.
 */
public final class ShowCategoryListRef extends FunctionReferenceImpl implements Function1 {
    public ShowCategoryListRef(Object obj) {
        super(1, obj, EditActivity.class, "showCategoryList", "showCategoryList(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        List list = (List) p1;
        EditActivity editActivity = (EditActivity) this.receiver;
        CategoryAdapter categoryAdapter = editActivity.adapter;
        // A null list is shown as empty instead of failing.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        categoryAdapter.listDiffer.submitList(list);
        TransactionRecord record = (TransactionRecord) editActivity.record.getValue();
        // Without a record the selection is left as it was.
        if (record != null) {
            int i = record.categoryId;
            CategoryAdapter categoryAdapter2 = editActivity.adapter;
            List<Category> list2 = categoryAdapter2.listDiffer.getCurrentList();
            Iterator<Category> iterator = list2.iterator();
            // This is a linear search for the record's category id, ending at -1 when no item
            // matches.
            int i3 = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i3 = -1;
                    break;}
                if (iterator.next().id == i) {
                    break;}
                i3++;}
            // Record's category not in the list: select the category with id 0, else the first item
            if (i3 == -1) {
                List<Category> list3 = categoryAdapter2.listDiffer.getCurrentList();
                Iterator<Category> iterator2 = list3.iterator();
                int i2 = 0;
                while (true) {
                    if (!iterator2.hasNext()) {
                        i2 = -1;
                        break;}
                    if (iterator2.next().id == 0) {
                        break;}
                    i2++;}
                // If there is no category with id 0 either, position 0 is used, even when the list
                // is empty.
                if (!(i2 >= 0)) {
                    i2 = 0;}
                i3 = i2;}
            int i4 = categoryAdapter2.selectedPosition;
            // The positions are only updated when the selection actually changes. Both the new and
            // the old position are passed on.
            if (i4 != i3) {
                categoryAdapter2.selectedPosition = i3;
                categoryAdapter2.notifyItemChanged(i3);
                categoryAdapter2.notifyItemChanged(i4);}}
        ((RecyclerView) editActivity.findViewById(R.id.rvCategory)).scrollToPosition(editActivity.adapter.selectedPosition);
        return Unit.INSTANCE;
    }
}
