/*
 * Handles a click on the info dialog's button by closing the dialog and then running its onOk
 * callback.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoOkClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final InfoDialogFragment dialog;

    @Override
    public Unit invoke(View it) {
        // The dialog is dismissed before the callback runs, so onOk may open another dialog
        // without this one still showing.
        this.dialog.dismiss();
        this.dialog.onOk.invoke();
        return Unit.INSTANCE;
    }

    public InfoOkClickListener(InfoDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }
}
