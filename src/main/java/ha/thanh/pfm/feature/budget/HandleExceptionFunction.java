/*
 * Error observer for BudgetSettingActivity: it casts the incoming value to Exception, checks that
 * the receiver activity is non-null, and returns Unit without changing the activity.
 */
package ha.thanh.pfm.feature.budget;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleExceptionFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Objects.requireNonNull((BudgetSettingActivity) receiver);
        return Unit.INSTANCE;
    }

    public HandleExceptionFunction(Object receiver) {
        super(1, receiver, BudgetSettingActivity.class, "handleException", "handleException(Ljava/lang/Exception;)V", 0);
    }
}
