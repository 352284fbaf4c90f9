package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.o_2;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import app.extension.view.ViewExtensionsKt;

/**
 * One-button dialog whose texts come from the arguments keys "t", "c" and "p". Null values fall
 * back to the same string resources as ConfirmDialogFragment.
 */
final public class InfoDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    final public b9.a_2<t8.l_2> onOk;

    public t8.c_2<String> titleProvider;

    public t8.c_2<String> contentProvider;

    public t8.c_2<String> yesLabelProvider;

    public InfoDialogFragment(b9.a_2<t8.l_2> onOk) {
        this.onOk = onOk;
        // Local suppliers read the arguments each time they are called. A missing bundle yields
        // null.
        final class TitleSupplier extends c9.h_2 implements b9.a_2<String> {
            @Override
            public String c() {
                Bundle arguments = InfoDialogFragment.this.mArguments;
                return arguments == null ? null : arguments.getString("t");
            }

            TitleSupplier() {
                super(0);
            }
        }
        this.titleProvider = o_2.d(new TitleSupplier());
        final class ContentSupplier extends c9.h_2 implements b9.a_2<String> {
            @Override
            public String c() {
                Bundle arguments = InfoDialogFragment.this.mArguments;
                return arguments == null ? null : arguments.getString("c");
            }

            ContentSupplier() {
                super(0);
            }
        }
        this.contentProvider = o_2.d(new ContentSupplier());
        final class YesLabelSupplier extends c9.h_2 implements b9.a_2<String> {
            @Override
            public String c() {
                Bundle arguments = InfoDialogFragment.this.mArguments;
                return arguments == null ? null : arguments.getString("p");
            }

            YesLabelSupplier() {
                super(0);
            }
        }
        this.yesLabelProvider = o_2.d(new YesLabelSupplier());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Back press and outside touch cannot close this dialog, so the OK button is the only way
        // out and the only path that runs onOk.
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = this.mDialog;

        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        View root = this.mView;

        // Views are looked up through mView rather than the view parameter. A null mView gives a
        // null button.
        View button = root == null ? null : root.findViewById(R.id.btnYes);

        ViewExtensionsKt.setOnClick(button, new InfoOkClickListener(this));

        root = this.mView;

        // dialog_info must hold tvTitle, tvContent and btnYes as MaterialTextView or a subclass,
        // because the casts rely on it.
        MaterialTextView textView = (MaterialTextView)(root == null ? null : root.findViewById(R.id.tvTitle));

        String text = this.titleProvider.getValue();

        text = text != null ? text : this.getString(R.string.confirm_title);

        textView.setText(text);

        root = this.mView;

        textView = (MaterialTextView)(root == null ? null : root.findViewById(R.id.tvContent));

        text = this.contentProvider.getValue();

        text = text != null ? text : this.getString(R.string.confirm_message);

        textView.setText(text);

        root = this.mView;

        // There is no no button here. Only btnYes is labelled and wired.
        textView = (MaterialTextView)(root == null ? null : root.findViewById(R.id.btnYes));

        text = this.yesLabelProvider.getValue();

        // newInstance always stores "p" as null, so the button always shows confirm_yes.
        text = text != null ? text : this.getString(R.string.confirm_yes);

        textView.setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.u0(true);
        return inflater.inflate(R.layout.dialog_info, container, false);
    }


    public static final class Companion {
        public Companion(t1.w_2 marker) {
        }

        // Mask bits 1 and 2 clear the title and the content; the yes label is always stored as null.
        public static InfoDialogFragment newInstance(Companion companion, String title, String content, String yesLabel, b9.a_2 onOk, int mask) {
            // Example: mask 3 clears both the title and the content, so both show their defaults.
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
