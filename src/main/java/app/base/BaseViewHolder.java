package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * T names the item type a holder binds.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public void bind(T item) {
    }
}
