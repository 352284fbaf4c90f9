/*
 * Click handler given to the category list: it accepts a CategorySummary, rejects null through the
 * Kotlin parameter check, and otherwise does nothing, returning Unit.
 */
package budget;

import app.summary.CategorySummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HouseholdFragment$CategoryClick extends Lambda implements Function1 {
    /**
     * It holds no state, so one shared instance can serve any number of adapters.
     */
    public static final HouseholdFragment$CategoryClick INSTANCE = new HouseholdFragment$CategoryClick();

    public HouseholdFragment$CategoryClick() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        CategorySummary summary = (CategorySummary) p1;
        Intrinsics.checkNotNullParameter(summary, "it");
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
