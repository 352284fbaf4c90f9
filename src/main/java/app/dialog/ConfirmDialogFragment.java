/*
 * Shows a cancelable yes/no confirmation dialog whose texts are read from the fragment's argument
 * bundle. Companion.newInstance fills the bundle under keys "t", "c", "p" and "n" and attaches it
 * before the fragment is shown. In onViewCreated, four lazy providers read those keys, and each
 * null text is replaced by a string resource. Clicks on the yes and no buttons go to
 * YesClickListener and NoClickListener, which both dismiss the dialog; the yes listener also runs
 * onYes. onCreateView must inflate the layout first, because every view lookup goes through
 * getView().
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import app.extension.view.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class ConfirmDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Run by YesClickListener after it dismisses the dialog, so it must be non-null whenever the
     * yes button can be clicked.
     */
    final public Function0<Unit> onYes;
    /**
     * Read by NoClickListener, which skips the call when this is null.
     */
    final public Function0<Unit> onNo;

    /**
     * Each provider reads its bundle key once, on its first getValue, and caches the result.
     * Arguments attached after that first read are not seen.
     */
    public Lazy<String> titleProvider;

    public Lazy<String> contentProvider;

    public Lazy<String> noLabelProvider;

    public Lazy<String> yesLabelProvider;

    /**
     * Used by the fragment manager when it recreates the dialog after the process was restored.
     * The yes action is not kept across that, so onCreate closes the restored dialog.
     */
    public ConfirmDialogFragment() {
        this(null, null, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null onYes means the fragment came through the no-argument constructor. Closing it
        // here stops a yes click from reaching a null callback.
        if (this.onYes == null) {
            dismiss();
        }
    }

    public ConfirmDialogFragment(Function0<Unit> onYes, Function0<Unit> onNo, int mask) {
        this.onYes = onYes;
        // onNo and mask are not used: the no callback is always left unset
        this.onNo = null;
        // Each supplier holds this fragment and calls getArguments only when its Lazy is first
        // read, so setArguments may still run after construction.
        this.titleProvider = LazyKt.lazy(new TitleArgSupplier(this));
        this.contentProvider = LazyKt.lazy(new ContentArgSupplier(this));
        this.noLabelProvider = LazyKt.lazy(new NoLabelArgSupplier(this));
        this.yesLabelProvider = LazyKt.lazy(new YesLabelArgSupplier(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The dialog can be closed with back or by touching outside it, and neither path runs
        // onYes or onNo.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

        View root = this.getView();
        // Views are looked up through getView() rather than the view parameter. A null view gives a
        // null button.
        View button = root == null ? null : root.findViewById(R.id.btnYes);
        ViewExtensionsKt.setOnClick(button, new YesClickListener(this));
        View currentRoot = this.getView();
        MaterialTextView textView = (MaterialTextView)(currentRoot == null ? null : currentRoot.findViewById(R.id.tvTitle));
        // newInstance always stores "t" as null, so a dialog built that way always shows
        // R.string.confirm_title.
        String text = this.titleProvider.getValue();

        text = text != null ? text : this.getString(R.string.confirm_title);
        textView.setText(text);
        currentRoot = this.getView();
        textView = (MaterialTextView)(currentRoot == null ? null : currentRoot.findViewById(R.id.tvContent));
        text = this.contentProvider.getValue();

        text = text != null ? text : this.getString(R.string.confirm_message);
        textView.setText(text);
        currentRoot = this.getView();
        // The yes button is cast to MaterialTextView here, so btnYes in dialog_confirm must be a
        // MaterialTextView or a subclass of it, or this line throws.
        textView = (MaterialTextView)(currentRoot == null ? null : currentRoot.findViewById(R.id.btnYes));
        text = this.yesLabelProvider.getValue();

        text = text != null ? text : this.getString(R.string.confirm_yes);
        textView.setText(text);
        currentRoot = this.getView();
        // The no button gets its label before its click listener, and like btnYes it must be a
        // MaterialTextView.
        textView = (MaterialTextView)(currentRoot == null ? null : currentRoot.findViewById(R.id.btnNo));
        text = this.noLabelProvider.getValue();

        text = text != null ? text : this.getString(R.string.confirm_no);
        textView.setText(text);
        currentRoot = this.getView();
        button = currentRoot == null ? null : currentRoot.findViewById(R.id.btnNo);
        ViewExtensionsKt.setOnClick(button, new NoClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The retained instance keeps the onYes lambda across configuration changes. Only process
        // recreation loses it.
        this.setRetainInstance(true);
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Mask bits 2 and 8 clear the content and the no label; title and yes label are always stored as null.
        public static ConfirmDialogFragment newInstance(Companion companion, String title, String content, String yesLabel, String noLabel, Function0 onYes, int mask) {
            String contentArg = content;
            String noLabelArg = noLabel;
            // For example, mask 10 (2 | 8) clears both the content and the no label, which then
            // fall back to R.string.confirm_message and R.string.confirm_no.
            if ((mask & 2) != 0) {
                contentArg = null;
            }

            if ((mask & 8) != 0) {
                noLabelArg = null;
            }

            Bundle args = new Bundle();
            args.putString("t", null);
            args.putString("c", contentArg);
            args.putString("p", null);
            args.putString("n", noLabelArg);
            // The int passed here is ignored by the constructor, and onNo always ends up null.
            ConfirmDialogFragment fragment = new ConfirmDialogFragment(onYes, null, 2);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getTheme() {
        // Every dialog of this type uses R.style.DialogTheme.
        return R.style.DialogTheme;
    }
}
