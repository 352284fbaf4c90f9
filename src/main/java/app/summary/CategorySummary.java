/*
 * Immutable figures for one category over a period: whether the period is the current month, the
 * category, its total, its record count and its share of the largest category total. createDefault
 * builds a zeroed summary for a cash category with id 1. equals and hashCode cover all five
 * fields.
 */
package app.summary;

import app.data.StringResources;
import ha.thanh.pfm.R;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySummary {
    public final boolean isCurrentMonth;
    public final Category category;
    public final long totalExpense;
    public final int transactionCount;
    /**
     * The summary use cases fill this from AdsUtils.clampedRatio of this total against the largest
     * category total.
     */
    public final float percentWithMax;

    public static final CategorySummary createDefault() {
        String name = StringResources.getResourceString("App.INSTANCE.applicationContext", R.string.category_cash, "context.getString(id)");
        // The default has isCurrentMonth false, zero totals and a zero share, a fixed id of 1 and
        // the image name img_wallet.
        return new CategorySummary(false, new Category(1, 0, 0L, "img_wallet", name), 0L, 0, 0.0F);
    }

    public CategorySummary(boolean isCurrentMonth, Category category, long totalExpense, int transactionCount, float percentWithMax) {
        this.isCurrentMonth = isCurrentMonth;
        this.category = category;
        this.totalExpense = totalExpense;
        this.transactionCount = transactionCount;
        this.percentWithMax = percentWithMax;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategorySummary)) {
            return false;
        }
        CategorySummary other = (CategorySummary) o;
        if (this.isCurrentMonth != other.isCurrentMonth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (this.totalExpense != other.totalExpense) {
            return false;
        }
        if (this.transactionCount != other.transactionCount) {
            return false;
        }
        // Comparing boxed floats through Float.equals makes NaN equal to NaN and 0.0f unequal to
        // -0.0f, which matches Float.hashCode.
        if (!Intrinsics.areEqual((Object) this.percentWithMax, (Object) other.percentWithMax)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.isCurrentMonth ? 1 : 0;
        // category is dereferenced here, so hashCode throws NullPointerException for a null
        // category, while equals accepts null through areEqual.
        result = (result * 31 + this.category.hashCode()) * 31 + Long.hashCode(this.totalExpense);
        result = (result * 31 + Integer.hashCode(this.transactionCount)) * 31 + Float.hashCode(this.percentWithMax);
        return result;
    }

    @Override
    public final String toString() {
        return "CategorySummary(isCurrentMonth=" + this.isCurrentMonth + ", category=" + this.category + ", totalExpense=" + this.totalExpense + ", transactionCount=" + this.transactionCount + ", percentWithMax=" + this.percentWithMax + ')';
    }
}
