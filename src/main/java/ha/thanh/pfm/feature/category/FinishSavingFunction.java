/*
 * Observer for the category list's message stream: on any value, it posts
 * CategoryConfigChangedEvent on the activity's EventBus when there is one, then finishes the
 * CategoryListActivity.
 */
package ha.thanh.pfm.feature.category;

import categoryedit.CategoryConfigChangedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.greenrobot.eventbus.EventBus;

public final class FinishSavingFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        CategoryListActivity activity = (CategoryListActivity) receiver;
        EventBus eventBus = activity.getEventBus();
        // A null bus skips the broadcast, but the screen still closes.
        if (eventBus != null) {
            eventBus.post(CategoryConfigChangedEvent.INSTANCE);
        }
        activity.finish();
        return Unit.INSTANCE;
    }

    public FinishSavingFunction(Object receiver) {
        super(1, receiver, CategoryListActivity.class, "finishSaving", "finishSaving(Lkotlin/Unit;)V", 0);
    }
}
