/*
 * Range reads, saves and deletes of records; DatabaseRepository implements it over the household
 * database.
 */
package records;

import java.util.Date;
import java.util.List;

import app.record.TransactionRecord;

/**
 * Record storage.
 */
public interface ExpenseRepository {

    List<TransactionRecord> getRecords(Date start, Date end);

    long save(TransactionRecord record);

    void delete(TransactionRecord record);
}
