/*
 * Serializable value for one month: its first day, its last day, a month key, the summed expenses
 * and a per-category breakdown. MonthlyInsightCalculator passes the same date as both start and
 * month. Equality and hashing cover all five fields.
 */
package insight;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import app.summary.CategorySummary;
import kotlin.jvm.internal.Intrinsics;

public final class MonthlyInsight implements Serializable {
    public final Date start;
    public final Date end;
    public final Date month;
    public final long totalExpense;
    /**
     * The list is stored as given, so later changes to the caller's list show up in this object,
     * including in equals and hashCode.
     */
    public final List<CategorySummary> category;

    public MonthlyInsight(Date start, Date end, Date month, long totalExpense, List<CategorySummary> category) {
        // Only category is null-checked. start, end and month may arrive null, yet hashCode calls
        // hashCode on each of them, so hashing needs them non-null.
        Intrinsics.checkNotNullParameter(category, "category");
        this.start = start;
        this.end = end;
        this.month = month;
        this.totalExpense = totalExpense;
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthlyInsight)) {
            return false;
        }
        MonthlyInsight monthlyInsight = (MonthlyInsight) obj;
        return Intrinsics.areEqual(this.start, monthlyInsight.start) && Intrinsics.areEqual(this.end, monthlyInsight.end) && Intrinsics.areEqual(this.month, monthlyInsight.month) && this.totalExpense == monthlyInsight.totalExpense && Intrinsics.areEqual(this.category, monthlyInsight.category);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields equals
        // compares.
        int result = this.start.hashCode() * 31;
        result = (this.end.hashCode() + result) * 31;
        result = (this.month.hashCode() + result) * 31;
        result = (Long.hashCode(this.totalExpense) + result) * 31;
        return this.category.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MonthlyInsight(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", totalExpense=");
        builder.append(this.totalExpense);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(')');
        return builder.toString();
    }
}
