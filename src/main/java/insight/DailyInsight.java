/*
 * Immutable value pairing one day with the summed expense amount for it; DailyInsightCalculator
 * produces one per day. Equality and hashing both use the date and the total.
 */
package insight;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class DailyInsight {
    public final Date date;
    public final long totalExpense;

    public DailyInsight(Date date, long totalExpense) {
        // The date must be non-null, which hashCode depends on because it calls date.hashCode(); a
        // null date fails here instead of later.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.totalExpense = totalExpense;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyInsight)) {
            return false;
        }
        DailyInsight dailyInsight = (DailyInsight) obj;
        return Intrinsics.areEqual(this.date, dailyInsight.date) && this.totalExpense == dailyInsight.totalExpense;
    }

    @Override
    public int hashCode() {
        // Combines the date hash times 31 with the amount hash, from the same two fields equals
        // compares.
        return Long.hashCode(this.totalExpense) + (this.date.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DailyInsight(date=");
        builder.append(this.date);
        builder.append(", totalExpense=");
        builder.append(this.totalExpense);
        builder.append(')');
        return builder.toString();
    }
}
