/*
 * Shows a list of transaction records, each row with its category icon, memo or category name,
 * formatted amount and date. Rows come from an AsyncListDiffer that compares records with
 * TransactionDiffCallback. Every bind attaches a TransactionClickHandler, which reports the row's
 * record through onItemClick.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import ads.AdsUtils;
import app.base.BaseViewHolder;
import app.extension.view.ViewExtensionsKt;
import app.summary.Category;
import app.util2.DateUtils;
import categoryedit.CategoryRepository;
import app.layout.LayoutInflaterUtils;
import app.record.TransactionRecord;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TransactionAdapter extends RecyclerView.Adapter<BaseViewHolder<TransactionRecord>> {
    public final Function1<TransactionRecord, Unit> onItemClick;

    /**
     * Owns the displayed list; positions and counts are read from getCurrentList.
     */
    public AsyncListDiffer<TransactionRecord> differ;

    public TransactionAdapter(final Function1<? super TransactionRecord, Unit> block) {
        super();
        onItemClick = (Function1<TransactionRecord, Unit>) block;
        differ = new AsyncListDiffer<TransactionRecord>(this, new TransactionDiffCallback());
    }

    @Override
    public int getItemViewType(final int position) {
        // There is only one row type.
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TransactionRecord> viewHolder, final int position) {
        final TransactionRecord element = differ.getCurrentList().get(position);
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        transactionViewHolder.bind(element);

    }

    @Override
    public BaseViewHolder<TransactionRecord> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflaterUtils.inflate(parent, R.layout.item_transaction);
        return new TransactionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public final class TransactionViewHolder extends BaseViewHolder<TransactionRecord> {

       public final View rootView;
        /**
         * Every row view is filled from the record on each bind, so a recycled row keeps nothing
         * from its previous record.
         */
        public void bind(TransactionRecord item) {
            TransactionAdapter adapter = TransactionAdapter.this;
            View rootView = this.rootView;
            // The category is looked up by id on every bind and supplies both the icon and the
            // fallback text.
            final Category category = CategoryRepository.INSTANCE.findCategoryById(item.categoryId);


            ImageView imgCategory = (ImageView) (rootView.findViewById(R.id.imgCategory));
            Context context = rootView.getContext();
            imgCategory.setImageResource(CategoryRepository.INSTANCE.getIconResource(context, category));

            MaterialTextView tvContent = (MaterialTextView)rootView.findViewById(R.id.tvContent);
            // When the content is blank, the category name is shown
            // instead.
            tvContent.setText((StringsKt.isBlank(item.memo) ? category.name : item.memo));

            MaterialTextView etAmount = (MaterialTextView) (rootView.findViewById(R.id.etAmount));
            // The amount text comes from formatCurrency and the time text from
            // formatAsMonthString.
            etAmount.setText(AdsUtils.formatCurrency(item.amount));

            MaterialTextView tvTime = (MaterialTextView) (rootView.findViewById(R.id.tvTime));
            Date date = item.date;
            tvTime.setText(DateUtils.formatAsMonthString(date));

            // The handler captures this bind's record, so a click reports the record shown now,
            // not one from before the row was recycled.
            ViewExtensionsKt.setOnClick(rootView, new TransactionClickHandler(adapter, item));
        }

        public TransactionViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }
}
