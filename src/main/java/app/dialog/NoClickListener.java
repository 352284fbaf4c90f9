/*
 * Handles a click on the confirmation dialog's no button by running onNo when it is set and then
 * dismissing the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ConfirmDialogFragment dialog;

    @Override
    public Unit invoke(View it) {
        // Unlike the yes path, the callback runs before dismiss, and a null onNo only closes the
        // dialog.
        Function0<Unit> onNo = this.dialog.onNo;
        if (onNo != null) {
            onNo.invoke();
        }

        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public NoClickListener(ConfirmDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }
}
