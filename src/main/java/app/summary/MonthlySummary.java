/*
 * One month's spending, holding the month, the total, the number of records and the per-category
 * summaries. computeBudgetLevel compares the total with the repository's total balance, scaled by
 * today's day of the month over a 30-day month. equals and hashCode cover all four fields.
 */
package app.summary;

import java.util.Date;
import java.util.List;

import app.util2.DateUtils;
import categoryedit.CategoryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class MonthlySummary {
    public final Date month;
    public final long totalExpense;
    public final int transactionCount;
    public final List<CategorySummary> categoryList;

    // 1: no budget set, 2: within 5% of the budget pro-rated to today,
    // 4: at least 35% above it, 3: in between
    public final int computeBudgetLevel() {
        long budget = CategoryRepository.INSTANCE.getTotalBalance();
        if (budget == 0L) {
            return 1;
        }

        // For example, a budget of 3000 on day 15 gives 1500. An expense of 1500 then yields 2,
        // 1600 yields 3 and 2100 yields 4. On day 31 the factor is 31/30, which is above one.
        float proratedBudget = budget * (DateUtils.getDayOfMonth(new Date()) / 30.0F);
        double leeway = 1.05;
        double factor = 1.35;
        double expense = (double) this.totalExpense;
        return expense <= leeway * (double) proratedBudget ? 2 : (expense >= (double) proratedBudget * factor ? 4 : 3);
    }

    public MonthlySummary(Date month, long totalExpense, int transactionCount, List<CategorySummary> categoryList) {
        Intrinsics.checkNotNullParameter(month, "month");
        this.month = month;
        this.totalExpense = totalExpense;
        this.transactionCount = transactionCount;
        this.categoryList = categoryList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonthlySummary)) {
            return false;
        }
        MonthlySummary other = (MonthlySummary) o;
        if (!Intrinsics.areEqual(this.month, other.month)) {
            return false;
        }
        if (this.totalExpense != other.totalExpense) {
            return false;
        }
        if (this.transactionCount != other.transactionCount) {
            return false;
        }
        // areEqual accepts a null categoryList, but hashCode below dereferences the list and
        // throws if it is null.
        if (!Intrinsics.areEqual(this.categoryList, other.categoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.month.hashCode();
        result = (result * 31 + Long.hashCode(this.totalExpense)) * 31 + Integer.hashCode(this.transactionCount);
        List<CategorySummary> summaries = this.categoryList;
        result = result * 31 + summaries.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MonthlySummary(month=" + this.month + ", totalExpense=" + this.totalExpense + ", " + "transactionCount=" + this.transactionCount + ", categoryList=" + this.categoryList + ')';
    }
}
