package app.dialog;

import android.view.View;

/**
 * Dismisses first and then runs onYes, which must be non-null here.
 */
public final class YesClickListener extends c9.h_2 implements b9.l_2<View, t8.l_2> {
    public final ConfirmDialogFragment dialog;

    @Override
    public t8.l_2 k(View it) {
        this.dialog.dismissInternal(false, false);
        this.dialog.onYes.c();
        return t8.l_2.a;
    }

    public YesClickListener(ConfirmDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }
}
