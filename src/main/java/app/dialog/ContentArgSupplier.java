/*
 * Lazily supplies the content text of a ConfirmDialogFragment, taken from key "c" of its
 * arguments.
 */
package app.dialog;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentArgSupplier extends Lambda<String> implements Function0<String> {
    public final ConfirmDialogFragment dialog;

    @Override
    public String invoke() {
        Bundle arguments = this.dialog.getArguments();
        // Returns null when no bundle is attached or the key is missing, and the dialog then shows
        // R.string.confirm_message.
        return arguments == null ? null : arguments.getString("c");
    }

    public ContentArgSupplier(ConfirmDialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }
}
