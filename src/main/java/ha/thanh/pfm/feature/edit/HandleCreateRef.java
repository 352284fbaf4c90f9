package ha.thanh.pfm.feature.edit;

import app.util.core.Unit;
import function.SingleArgFunction;
import lambda.FunctionReferenceBase;

/**
 * Finishes the screen on any value from resultLiveData, including null. The payload itself is
 * ignored.
 */
public final class HandleCreateRef extends FunctionReferenceBase implements SingleArgFunction {
    public HandleCreateRef(Object obj) {
        super(1, obj, EditActivity.class, "handleCreateResult", "handleCreateResult(Lkotlin/Unit;)V", 0);
    }

    @Override
    public Object invoke(Object input) {
        Unit unit = (Unit) input;
        EditActivity editActivity = (EditActivity) this.receiver;
        editActivity.finish();
        return Unit.INSTANCE;
    }
}
