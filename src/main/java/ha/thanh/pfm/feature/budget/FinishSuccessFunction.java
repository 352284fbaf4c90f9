/*
 * Observer for the budget screen's save event: whatever Unit value arrives, it finishes the
 * BudgetSettingActivity it was constructed with, so a completed save closes the screen.
 */
package ha.thanh.pfm.feature.budget;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FinishSuccessFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Activity activity = (BudgetSettingActivity) receiver;
        activity.finish();
        return Unit.INSTANCE;
    }

    public FinishSuccessFunction(Object receiver) {
        super(1, receiver, BudgetSettingActivity.class, "finishSuccess", "finishSuccess(Lkotlin/Unit;)V", 0);
    }
}
