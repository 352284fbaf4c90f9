package categoryedit;

import app.summary.Category;

import java.util.function.Predicate;

/**
 * Matches by id, so any category sharing the id matches, not only the same object.
 */
public final class CategoryPredicate implements Predicate {

    public final Category category;

    public CategoryPredicate(Category category) {
        this.category = category;
    }

    @Override
    public final boolean test(Object obj) {
        Category target = category;
        Category it = (Category) obj;
        m2.i_2.e(target, "$category");
        m2.i_2.e(it, "it");
        return (it.id == target.id);
    }
}
