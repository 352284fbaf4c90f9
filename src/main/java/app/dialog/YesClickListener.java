/*
 * Handles a click on the confirmation dialog's yes button by closing the dialog and then running
 * onYes.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YesClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ConfirmDialogFragment dialog;

    @Override
    public Unit invoke(View it) {
        // dismiss comes first, and onYes is called without a null check, so it must be set when
        // the button is clickable.
        this.dialog.dismiss();
        this.dialog.onYes.invoke();
        return Unit.INSTANCE;
    }

    public YesClickListener(ConfirmDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }
}
