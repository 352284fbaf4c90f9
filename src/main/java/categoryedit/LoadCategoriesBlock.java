package categoryedit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block CategoryRepository runs while it is initialised: loads every category into
 * CategoryRepository.categories.
 */
public final class LoadCategoriesBlock implements Function2<Object, Continuation<? super Unit>, Object> {

    public LoadCategoriesBlock(Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        CategoryRepository.categories.addAll(CategoryRepository.getAllCategory.execute(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
