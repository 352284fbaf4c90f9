/*
 * Shows one transaction record in a cancelable dialog, with its memo, date, amount, category name
 * and category icon, and offers edit and add-another buttons. The record is read lazily from the
 * arguments under "RECORD" and cached in record, which both onViewCreated and EditRecordAction
 * read. Outcomes go through onResult: onCancel sends CancelResult and the add-another button sends
 * AddAnotherResult. onAttach replaces the constructor's callback with an InputResultHandler for
 * the host, so the host must be an InputActivity.
 */
package resultdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.Date;

import ads.AdsUtils;

import format.DateFormatter;

import ha.thanh.pfm.R;

import app.record.TransactionRecord;

import app.extension.view.ViewExtensionsKt;

import categoryedit.CategoryRepository;

import feature.input.InputResultHandler;

import ha.thanh.pfm.feature.input.InputActivity;
import kotlin.LazyKt;

public final class RecordDialogFragment extends DialogFragment {
    /**
     * Receives the dialog's outcome; the value passed to the constructor is overwritten in
     * onAttach.
     */
    public Function1<DialogResult, Unit> onResult;

    /**
     * Computed on the first getValue and kept afterwards; null if no record was supplied.
     */
    public Lazy<TransactionRecord> record;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Dialog dialog = getDialog();
        // Back presses and taps outside both cancel, which ends in onCancel and CancelResult.
        if (dialog != null) dialog.setCancelable(true);
        if (dialog != null) dialog.setCanceledOnTouchOutside(true);

        // After onCreateView this is the inflated layout; a missing root or button makes the
        // not-null checks below throw.
        View root = getView();
        View btnEdit = (root == null ? null : root.findViewById(R.id.btnEdit));
        Intrinsics.checkNotNullExpressionValue(btnEdit, "btnEdit");
        ViewExtensionsKt.setOnClick(btnEdit, new EditRecordAction(this));
        View btnAnother = (root == null ? null : root.findViewById(R.id.btnAnother));
        Intrinsics.checkNotNullExpressionValue(btnAnother, "btnAnother");
        ViewExtensionsKt.setOnClick(btnAnother, new AnotherRecordAction(this));

        // With no record the fields keep their layout defaults.
        TransactionRecord value = record.getValue();
        if (value != null) {
            ((MaterialTextView) (root == null ? null : root.findViewById(R.id.tvMemo))).setText(value.memo);
            // An empty memo hides the view entirely, so it takes no space.
            if (value.memo.length() == 0) {
                View tvMemo = (root == null ? null : root.findViewById(R.id.tvMemo));
                Intrinsics.checkNotNullExpressionValue(tvMemo, "tvMemo");
                tvMemo.setVisibility(View.GONE);
            }
            TextView tvDate = (MaterialTextView) (root == null ? null : root.findViewById(R.id.tvDate));
            Date date = value.date;
            Intrinsics.checkNotNullParameter(date, "<this>");
            tvDate.setText(DateFormatter.formatDate(5, date, null, 2, null));
            View etAmount = (root == null ? null : root.findViewById(R.id.etAmount));
            ((MaterialTextView) etAmount).setText(AdsUtils.formatNumber(value.amount));
            TextView tvCategory = (MaterialTextView) (root == null ? null : root.findViewById(R.id.tvCategory));
            CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
            // Name and icon both come from the shared CategoryRepository instance, keyed by the
            // record's category id.
            tvCategory.setText(categoryRepository.findCategoryById(value.categoryId).name);

            ((ImageView) (root == null ? null : root.findViewById(R.id.imgCategoryColor))).setImageResource(categoryRepository.getCategoryIconId(requireContext(), value.categoryId));
        }
    }

    /** Used by the fragment manager when it recreates the dialog after the process was restored. */
    public RecordDialogFragment() {
        // onResult is null until onAttach assigns it, which happens before the view exists and so
        // before any click or cancel.
        this(null);
    }

    /**
     * A dialog kept across a rotation or restored after the process ended reports to the input
     * screen it is attached to now, not to the one that opened it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        this.onResult = new InputResultHandler((InputActivity) context);
    }

    public RecordDialogFragment(Function1<? super DialogResult, Unit> onResult) {
        this.onResult = (Function1<DialogResult, Unit>) onResult;

        // The record is read lazily from the fragment arguments
        this.record = LazyKt.lazy(new Function0<TransactionRecord>() {
            @Override
            public TransactionRecord invoke() {
                // Missing arguments, an absent key or a value of another type all give null.
                Bundle arguments = RecordDialogFragment.this.getArguments();
                Serializable serializable = null;
                if (arguments == null) {
                    serializable = null;
                } else {
                    serializable = arguments.getSerializable("RECORD");
                }
                if (serializable instanceof TransactionRecord) {
                    return (TransactionRecord) serializable;
                }
                return null;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Retaining the instance keeps the cached record across configuration changes; onAttach
        // still rebinds onResult to the new activity.
        setRetainInstance(true);
        // Not attached to the container, since the dialog places the view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_input_result, viewGroup, false);
        return inflate;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Runs only on cancel, not on the dismiss calls made by the buttons.
        this.onResult.invoke(DialogResult.CancelResult.INSTANCE);
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }
}
