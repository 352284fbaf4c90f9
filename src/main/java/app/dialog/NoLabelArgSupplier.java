/*
 * Lazily supplies the no-button label of a ConfirmDialogFragment, taken from key "n" of its
 * arguments.
 */
package app.dialog;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoLabelArgSupplier extends Lambda<String> implements Function0<String> {
    public final ConfirmDialogFragment dialog;

    @Override
    public String invoke() {
        Bundle arguments = this.dialog.getArguments();
        // A null result, from a missing bundle or key, makes the dialog show R.string.confirm_no.
        return arguments == null ? null : arguments.getString("n");
    }

    public NoLabelArgSupplier(ConfirmDialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }
}
