/*
 * Feeds today's category rows into the fragment's TodayCategoryAdapter, acting as a function
 * reference to HomeFragment.updateTodayRecord. When the category config has changed, it first
 * empties the adapter and forces a full redraw.
 */
package feature.home;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.summary.ListItem;

public final class TodayCategoryObserver extends FunctionReferenceImpl implements Function1 {

    public TodayCategoryObserver(Object receiver) {
        super(1, receiver, HomeFragment.class, "updateTodayRecord", "updateTodayRecord(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        List<ListItem> list = (List<ListItem>) p1;
        HomeFragment fragment = (HomeFragment) receiver;
        // The flag is only read here and is never reset here, so the clearing repeats on each
        // emission until TopCategoryObserver clears it.
        if (fragment.categoryConfigChanged) {
            fragment.todayCategoryAdapter.submitList(null);
            fragment.todayCategoryAdapter.notifyDataSetChanged();
        }
        // A null list submits nothing, so after a clear the adapter stays empty, and otherwise the
        // previous rows remain.
        if (list != null) {
            fragment.todayCategoryAdapter.submitList(list);
        }
        return Unit.INSTANCE;
    }

}
