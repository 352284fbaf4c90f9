/*
 * Runs as the confirm callback of the delete dialog that EditActivity shows, starting a
 * DeleteCoroutine on the activity's view model.
 */
package ha.thanh.pfm.feature.edit;

import kotlin.Unit;
import app.edit.DeleteCoroutine;
import app.edit.EditViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes the edited record once the user confirms the dialog.
 */
public final class DeleteRecordAction extends Lambda implements Function0 {
    public final EditActivity activity;

    /**
     * Keeps the activity rather than its view model, so the view model is read only when the
     * dialog confirms.
     */
    public DeleteRecordAction(EditActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        EditViewModel editViewModel = this.activity.viewModel;
        editViewModel.launch(new DeleteCoroutine(editViewModel, null));
        return Unit.INSTANCE;
    }
}
