/*
 * One calendar grid cell: a day, whether it lies outside the displayed month, and its records. It
 * stores the same references again in its own fields and overrides getRecords and getDate to
 * return them, so the inherited getTotal sums records2.
 */
package calendar;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.record.TransactionRecord;

public final class DayItem extends DayBucket {
    public final Date time;
    public final boolean isOutRange;
    public final List<TransactionRecord> records2;

    @Override
    public List<TransactionRecord> getRecords() {
        return records2;
    }

    @Override
    public Date getDate() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DayItem)) return false;
        DayItem dayItem = (DayItem) o;
        if (!Intrinsics.areEqual(this.time, dayItem.time)) return false;
        if (this.isOutRange != dayItem.isOutRange) return false;
        if (!Intrinsics.areEqual(this.records2, dayItem.records2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.time.hashCode();
        result = 31 * result + (this.isOutRange ? 1 : 0);
        result = 31 * result + this.records2.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DayItem(" +
            "time=" + time +
            ", isOutRange=" + isOutRange +
            ", records=" + records2 +
            ')';
    }

    public DayItem(Date date, boolean isNotInMonth, List<TransactionRecord> records) {
        super(date, records);
        // The null check runs after super has already stored records, but it still throws before
        // this object is returned.
        Intrinsics.checkNotNullParameter(records, "records");

        this.time = date;
        this.isOutRange = isNotInMonth;
        this.records2 = records;
    }
}
