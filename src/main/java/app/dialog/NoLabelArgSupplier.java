package app.dialog;

import android.os.Bundle;

/**
 * Supplies the "n" argument, or null when the fragment has no arguments bundle.
 */
public final class NoLabelArgSupplier extends c9.h_2 implements b9.a_2<String> {
    public final ConfirmDialogFragment dialog;

    @Override
    public String c() {
        Bundle arguments = this.dialog.getArguments();
        return arguments == null ? null : arguments.getString("n");
    }

    public NoLabelArgSupplier(ConfirmDialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }
}
