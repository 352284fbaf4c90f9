/*
 * Suspend lambda that passes the view model's originalBudgets, the list built when the view model
 * was constructed, to CategoryRepository.replaceAllCategories. Each invoke call makes a new
 * instance with the given continuation and runs its body at once.
 */
package app.budget.setting;

import app.util.core.Unit;

import categoryedit.CategoryRepository;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "ha.thanh.pfm.feature.budget.BudgetSettingViewModel$saveOriginal$1", f = "BudgetSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveOriginalSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final BudgetSettingViewModel $tmp0_rcvr;

    public SaveOriginalSuspend(BudgetSettingViewModel viewModel, Continuation<? super SaveOriginalSuspend> continuation) {
        super(1, (Continuation) continuation);
        this.$tmp0_rcvr = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is used as the continuation; the body runs synchronously, and invoke
        // returns Unit.INSTANCE whatever invokeSuspend returns.
        SaveOriginalSuspend lambda = new SaveOriginalSuspend(this.$tmp0_rcvr, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result object holds a failure, before any category is replaced.
        ResultKt.throwOnFailure(obj);
        CategoryRepository.INSTANCE.replaceAllCategories(this.$tmp0_rcvr.originalBudgets);
        return Unit.INSTANCE;
    }
}
