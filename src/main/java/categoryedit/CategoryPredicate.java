/*
 * Matches list entries whose id equals the held category's id and ignores every other field.
 * CashTransferAction passes it to removeIf, so the deleted category leaves the shared list by id.
 */
package categoryedit;

import app.summary.Category;

import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPredicate implements Predicate {

    public final Category category;

    public CategoryPredicate(Category category) {
        this.category = category;
    }

    @Override
    public final boolean test(Object obj) {
        Category target = category;
        Category it = (Category) obj;
        Intrinsics.checkNotNullParameter(target, "$category");
        Intrinsics.checkNotNullParameter(it, "it");
        return (it.id == target.id);
    }
}
