/*
 * Base holder of a date and its records, whose getTotal adds up every record's amount through the
 * overridable getRecords.
 */
package calendar;

import java.util.Date;
import java.util.List;

import app.record.TransactionRecord;

public class DayBucket {
    public final List<TransactionRecord> records;

    public final Date date;

    public final long getTotal() {
        // An empty list gives 0, and a subclass that overrides getRecords changes what is summed.
        long result = 0L;
        for (TransactionRecord record : getRecords()) {
            result += record.amount;
        }
        return result;
    }

    public DayBucket(Date date, List<TransactionRecord> records) {
        this.date = date;
        this.records = records;
    }

    public List<TransactionRecord> getRecords() {
        return records;
    }

    public Date getDate() {
        return date;
    }
}
