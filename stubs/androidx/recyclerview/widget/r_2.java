// Stand-in for androidx.recyclerview.widget.DiffUtil under its shrunk name r_2: d_2 is DiffUtil.ItemCallback, a = areContentsTheSame, b = areItemsTheSame.
package androidx.recyclerview.widget;

public final class r_2 {

    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {

        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
