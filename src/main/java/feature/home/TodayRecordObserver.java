package feature.home;

import java.util.List;

import app.util.core.Unit;

import functions.OneArgFunction;

import collection.FunctionReferenceBase;

import lists.EmptyList;

import app.summary.ListItem;

public final class TodayRecordObserver extends FunctionReferenceBase implements OneArgFunction {

    public TodayRecordObserver(Object receiver) {
        super(1, receiver, HomeFragment.class, "updateTodayRecord", "updateTodayRecord(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        List<ListItem> list = (List<ListItem>) p1;
        HomeFragment s = (HomeFragment) receiver;
        // The flag is left set here. TopCategoryObserver is the one that clears it.
        if (s.categoryConfigChanged) {
            s.todayRecordAdapter.c.b(EmptyList.INSTANCE);
            s.todayRecordAdapter.a.b();
        }
        // A null list submits nothing, so the previous records stay on screen.
        if (list != null) {
            s.todayRecordAdapter.c.b(list);
        }
        return Unit.INSTANCE;
    }

}
