/*
 * Value for one calendar week: its first and last day, the week number, the summed expenses and
 * its records, which WeeklyInsightCalculator sorts newest first. No field is null-checked, yet
 * hashCode calls hashCode on start, end and records, so hashing needs those three non-null.
 * Equality compares all five fields, with the record list compared through its own equals.
 */
package insight;

import java.util.Date;
import java.util.List;

import app.record.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyInsight {
    public final Date start;
    public final Date end;
    /**
     * This is the WEEK_OF_YEAR number, which repeats every year; the year is not stored here, so
     * only start and end tell weeks from different years apart.
     */
    public final int weekIndex;
    public final long totalExpense;
    public final List<TransactionRecord> records;

    public WeeklyInsight(Date start, Date end, int weekIndex, long totalExpense, List<TransactionRecord> records) {
        this.start = start;
        this.end = end;
        this.weekIndex = weekIndex;
        this.totalExpense = totalExpense;
        // The list is stored as given, and equals and hashCode read it directly.
        this.records = records;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyInsight)) {
            return false;
        }
        WeeklyInsight weeklyInsight = (WeeklyInsight) obj;
        return Intrinsics.areEqual(this.start, weeklyInsight.start) && Intrinsics.areEqual(this.end, weeklyInsight.end) && this.weekIndex == weeklyInsight.weekIndex && this.totalExpense == weeklyInsight.totalExpense && Intrinsics.areEqual(this.records, weeklyInsight.records);
    }

    @Override
    public int hashCode() {
        int result = this.start.hashCode() * 31;
        result = (this.end.hashCode() + result) * 31;
        result = (Integer.hashCode(this.weekIndex) + result) * 31;
        result = (Long.hashCode(this.totalExpense) + result) * 31;
        return this.records.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WeeklyInsight(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", weekIndex=");
        builder.append(this.weekIndex);
        builder.append(", totalExpense=");
        builder.append(this.totalExpense);
        builder.append(", records=");
        builder.append(this.records);
        builder.append(')');
        return builder.toString();
    }
}
