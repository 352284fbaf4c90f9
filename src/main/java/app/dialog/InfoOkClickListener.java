package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dismisses before running onOk. Since the dialog cannot be cancelled, every exit goes through
 * here.
 */
public final class InfoOkClickListener extends c9.h_2 implements Function1<View, Unit> {
    public final InfoDialogFragment dialog;

    @Override
    public Unit invoke(View it) {
        this.dialog.dismiss();
        this.dialog.onOk.invoke();
        return Unit.INSTANCE;
    }

    public InfoOkClickListener(InfoDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }
}
