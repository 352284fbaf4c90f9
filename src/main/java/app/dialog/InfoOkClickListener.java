package app.dialog;

import android.view.View;

/**
 * Dismisses before running onOk. Since the dialog cannot be cancelled, every exit goes through
 * here.
 */
public final class InfoOkClickListener extends c9.h_2 implements b9.l_2<View, t8.l_2> {
    public final InfoDialogFragment dialog;

    @Override
    public t8.l_2 k(View it) {
        this.dialog.dismissInternal(false, false);
        this.dialog.onOk.c();
        return t8.l_2.a;
    }

    public InfoOkClickListener(InfoDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }
}
