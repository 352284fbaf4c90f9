package feature.home;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.collections.EmptyList;

import app.summary.CategorySummary;

/**
 * Binds updateTopCategory on a HomeFragment receiver so it can be passed as a one-argument
 * observer.
 */
public final class TopCategoryObserver extends FunctionReferenceImpl implements Function1 {
    public TopCategoryObserver(Object receiver) {
        super(1, receiver, HomeFragment.class, "updateTopCategory", "updateTopCategory(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        List<CategorySummary> list = (List<CategorySummary>) p1;
        HomeFragment fragment = (HomeFragment) receiver;
        // This observer is the one that resets the flag. TodayCategoryObserver only reads it.
        if (fragment.categoryConfigChanged) {
            // Category settings changed: clear the list and redraw before the new data arrives
            fragment.categoryAdapter.differ.submitList(null);
            fragment.categoryAdapter.notifyDataSetChanged();
            fragment.categoryConfigChanged = false;
        }
        // A null list shows as empty rather than keeping the old contents.
        fragment.categoryAdapter.differ.submitList(list == null ? EmptyList.INSTANCE : list);

        return Unit.INSTANCE;
    }

}
