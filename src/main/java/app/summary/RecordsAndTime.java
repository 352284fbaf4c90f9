/*
 * Pairs a list of transaction records with a reference date as the input for both summary use
 * cases. The constructor rejects null for either value, and equals and hashCode compare the list
 * contents and the date.
 */
package app.summary;

import java.util.Date;
import java.util.List;

import app.record.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsAndTime {
    public final List<TransactionRecord> records;
    public final Date time;

    public RecordsAndTime(List<TransactionRecord> list, Date time) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(time, "time");
        // The list is stored by reference, so later changes the caller makes to it show up here
        // and change hashCode.
        this.records = list;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordsAndTime)) {
            return false;
        }
        RecordsAndTime recordListAndTime = (RecordsAndTime) o;
        if (!Intrinsics.areEqual(this.records, recordListAndTime.records)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, recordListAndTime.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.records.hashCode();
        return result * 31 + this.time.hashCode();
    }

    @Override
    public final String toString() {
        return "RecordListAndTime(list=" + this.records + ", time=" + this.time + ')';
    }
}
