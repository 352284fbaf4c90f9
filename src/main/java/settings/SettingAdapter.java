/*
 * Shows settings entries in a RecyclerView. Each row gets an icon found by name among the mipmap
 * resources and a label from a string resource. The owner passes a click callback to the
 * constructor, fills the public items list, and must notify the adapter itself. Each bind attaches
 * a SettingClickListener that passes the row's item to that callback.
 */
package settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.extension.view.ViewExtensionsKt;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.di.App;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.layout.LayoutInflaterUtils;

public final class SettingAdapter extends RecyclerView.Adapter {
    /**
     * A mutable list that the owner clears and refills; the adapter never notifies on its own, so
     * every change needs a notify call.
     */
    public List<SettingItem> items;
    public final Function1<SettingItem, Unit> onItemClick;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes items directly, so it must be below getItemCount, which is the
        // list's size.
        SettingItem item = items.get(position);
        SettingViewHolder settingHolder = (SettingViewHolder) holder;
        Intrinsics.checkNotNullParameter(item, "item");
        View itemView = settingHolder.view;
        // Icon is looked up by name among the mipmap resources
        int imageResId = itemView.getContext().getResources().getIdentifier(item.imageName, "mipmap", itemView.getContext().getPackageName());
        ((ImageView) itemView.findViewById(R.id.imgSetting)).setImageResource(imageResId);
        TextView tvName = (MaterialTextView) itemView.findViewById(R.id.tvName);
        int stringResId = item.stringResId;
        // The label text comes from the application context instead of the view's context.
        Context applicationContext = App.getInstance().getApplicationContext();
        String name = applicationContext.getString(stringResId);
        tvName.setText((CharSequence) name);
        // The listener is rebuilt on every bind, so a recycled row reports the item it shows now,
        // not the one it showed before.
        ViewExtensionsKt.setOnClick(itemView, (Function1) (new SettingClickListener(this, item)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the item_setting layout, which must contain imgSetting and tvName for the
        // bind step to work.
        View itemView = LayoutInflaterUtils.inflate(parent, R.layout.item_setting);
        return new SettingAdapter.SettingViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is one row type, so the viewType passed to onCreateViewHolder is always 1.
        return 1;
    }

    public final class SettingViewHolder extends BaseViewHolder<SettingItem> {
        /**
         * Keeps the row's root view so the bind step can look up its child views.
         */
        public final View view;

        public SettingViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }


    public SettingAdapter(Function1<? super SettingItem, Unit> onItemClick) {
        this.onItemClick = (Function1<SettingItem, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }


}
