/*
 * Observes the edit view model's result LiveData. Whenever a value arrives, it closes EditActivity
 * by calling finish.
 */
package ha.thanh.pfm.feature.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleCreateRef extends FunctionReferenceImpl implements Function1 {
    public HandleCreateRef(Object receiver) {
        super(1, receiver, EditActivity.class, "handleCreateResult", "handleCreateResult(Lkotlin/Unit;)V", 0);
    }

    @Override
    public Object invoke(Object input) {
        Unit unit = (Unit) input;
        EditActivity editActivity = (EditActivity) this.receiver;
        editActivity.finish();
        return Unit.INSTANCE;
    }
}
