package app.dialog;

import android.view.View;

/**
 * Runs onNo only when it is set, then dismisses. This is the reverse order of YesClickListener.
 */
public final class NoClickListener extends c9.h_2 implements b9.l_2<View, t8.l_2> {
    public final ConfirmDialogFragment dialog;

    @Override
    public t8.l_2 k(View it) {
        b9.a_2<t8.l_2> onNo = this.dialog.onNo;
        if (onNo != null) {
            onNo.c();
        }

        this.dialog.dismissInternal(false, false);
        return t8.l_2.a;
    }

    public NoClickListener(ConfirmDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }
}
