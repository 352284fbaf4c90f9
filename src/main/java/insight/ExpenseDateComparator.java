/*
 * The order is reversed by passing the second record's date first to compareValues; an element
 * that is not a TransactionRecord fails the cast.
 */
package insight;

import java.util.Comparator;

import app.record.TransactionRecord;

// Orders records by date, newest first
public final class ExpenseDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TransactionRecord) second).date, ((TransactionRecord) first).date);
    }
}
