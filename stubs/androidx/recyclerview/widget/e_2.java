// Stand-in for androidx.recyclerview.widget.AsyncListDiffer under its shrunk name e_2: f is the current list, b(list) submits a list.
package androidx.recyclerview.widget;

import java.util.List;

public class e_2<T> extends AsyncListDiffer<T> {

    public List<T> f;

    public e_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        super(adapter, diffCallback);
        f = getCurrentList();
        addListListener((previousList, currentList) -> f = currentList);
    }

    public void b(List<T> list) {
        submitList(list);
    }
}
