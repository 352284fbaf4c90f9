/*
 * Shows a one-button information dialog that cannot be cancelled by back or by an outside touch.
 * Companion.newInstance stores the title, content and button label under keys "t", "c" and "p" and
 * attaches the bundle. Local supplier classes read those keys lazily in onViewCreated, and each
 * null text falls back to a string resource. The only button dismisses the dialog through
 * InfoOkClickListener and then runs onOk.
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
import kotlin.jvm.internal.Lambda;

final public class InfoDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Run after the dialog is dismissed by InfoOkClickListener, so it must be non-null.
     */
    final public Function0<Unit> onOk;

    public Lazy<String> titleProvider;

    public Lazy<String> contentProvider;

    public Lazy<String> yesLabelProvider;

    public InfoDialogFragment(Function0<Unit> onOk) {
        this.onOk = onOk;
        // Local classes like this one capture the enclosing fragment, so getArguments is called on
        // this dialog only when the Lazy is first read.
        final class TitleSupplier extends Lambda<String> implements Function0<String> {
            @Override
            public String invoke() {
                Bundle arguments = InfoDialogFragment.this.getArguments();
                return arguments == null ? null : arguments.getString("t");
            }

            TitleSupplier() {
                super(0);
            }
        }
        this.titleProvider = LazyKt.lazy(new TitleSupplier());
        final class ContentSupplier extends Lambda<String> implements Function0<String> {
            @Override
            public String invoke() {
                Bundle arguments = InfoDialogFragment.this.getArguments();
                return arguments == null ? null : arguments.getString("c");
            }

            ContentSupplier() {
                super(0);
            }
        }
        this.contentProvider = LazyKt.lazy(new ContentSupplier());
        final class YesLabelSupplier extends Lambda<String> implements Function0<String> {
            @Override
            public String invoke() {
                Bundle arguments = InfoDialogFragment.this.getArguments();
                return arguments == null ? null : arguments.getString("p");
            }

            YesLabelSupplier() {
                super(0);
            }
        }
        this.yesLabelProvider = LazyKt.lazy(new YesLabelSupplier());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With both flags false, the only way to close the dialog is the button, so onOk runs
        // whenever the dialog is closed by the user.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = this.getDialog();

        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        View root = this.getView();

        // Views are looked up through getView() rather than the view parameter. A null view gives a
        // null button.
        View button = root == null ? null : root.findViewById(R.id.btnYes);

        ViewExtensionsKt.setOnClick(button, new InfoOkClickListener(this));

        root = this.getView();

        // Both text views and btnYes must be MaterialTextView instances in dialog_info, or the
        // casts throw.
        MaterialTextView textView = (MaterialTextView)(root == null ? null : root.findViewById(R.id.tvTitle));

        String text = this.titleProvider.getValue();

        text = text != null ? text : this.getString(R.string.confirm_title);

        textView.setText(text);

        root = this.getView();

        textView = (MaterialTextView)(root == null ? null : root.findViewById(R.id.tvContent));

        text = this.contentProvider.getValue();

        text = text != null ? text : this.getString(R.string.confirm_message);

        textView.setText(text);

        root = this.getView();

        textView = (MaterialTextView)(root == null ? null : root.findViewById(R.id.btnYes));

        text = this.yesLabelProvider.getValue();

        // newInstance always stores "p" as null, so a dialog built that way always shows
        // R.string.confirm_yes on its button.
        text = text != null ? text : this.getString(R.string.confirm_yes);

        textView.setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps onOk across configuration changes.
        this.setRetainInstance(true);
        return inflater.inflate(R.layout.dialog_info, container, false);
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Mask bits 1 and 2 clear the title and the content; the yes label is always stored as null.
        public static InfoDialogFragment newInstance(Companion companion, String title, String content, String yesLabel, Function0 onOk, int mask) {
            // For example, mask 3 clears both the title and the content, so the dialog shows
            // R.string.confirm_title and R.string.confirm_message.
            String titleArg = (mask & 1) != 0 ? null : title;
            String contentArg = (mask & 2) != 0 ? null : content;

            Bundle args = new Bundle();

            args.putString("t", titleArg);

            args.putString("c", contentArg);

            args.putString("p", null);

            InfoDialogFragment fragment = new InfoDialogFragment(onOk);

            fragment.setArguments(args);

            return fragment;
        }
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }
}
