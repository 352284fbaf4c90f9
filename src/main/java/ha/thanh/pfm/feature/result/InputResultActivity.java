/*
 * Shows a transaction record passed in through the launching intent. The record is read lazily
 * from the "RECORD" extra on first use, then initViews fills the type, date, amount, category name
 * and category icon from it. If the extra is missing or is not a TransactionRecord, the lazy value
 * is null and the screen stays as inflated. Dependency injection and listener setup do nothing
 * here.
 */
package ha.thanh.pfm.feature.result;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

import kotlin.Lazy;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.di.App;

import java.io.Serializable;
import java.util.Date;

import format.DateFormatter;

import categoryedit.CategoryRepository;

import ads.AdsUtils;

import app.record.TransactionRecord;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class InputResultActivity extends BaseActivity {
    /**
     * Computed once on first access by RecordLoader and cached, so later reads reuse the same
     * record.
     */
    public final Lazy<TransactionRecord> record = LazyKt.lazy(new RecordLoader());

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_result;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initViews() {
        TransactionRecord record = this.record.getValue();
        if (record != null) {
            MaterialTextView tvType = findViewById(R.id.tvType);
            Context applicationContext = App.getInstance().getApplicationContext();
            // The type label is set to the expense string whatever the record holds.
            tvType.setText(applicationContext.getString(R.string.expense));
            MaterialTextView tvDate = findViewById(R.id.tvDate);
            Date date = record.date;
            tvDate.setText(DateFormatter.formatDate(5, date, null, 2, null));
            MaterialTextView etAmount = findViewById(R.id.etAmount);

            etAmount.setText(AdsUtils.formatNumber(record.amount));
            TextView tvCategory = findViewById(R.id.tvCategory);
            CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
            // Name and icon both come from the same category id stored on the record.
            String categoryName = categoryRepository.findCategoryById(record.categoryId).name;
            ImageView imgCategoryColor=findViewById(R.id.imgCategoryColor);
            imgCategoryColor.setImageResource(categoryRepository.getCategoryIconId(this,record.categoryId));
            tvCategory.setText(categoryName);
        }
    }

    @Override
    public void setupListeners() {

    }

    private final class RecordLoader extends Lambda implements Function0 {

        RecordLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Yields null when the extra is absent or has another type, which initViews treats as
            // nothing to show.
            Serializable serializable = getIntent().getSerializableExtra("RECORD");
            return serializable instanceof TransactionRecord ? (TransactionRecord) serializable : null;
        }
    }
}
