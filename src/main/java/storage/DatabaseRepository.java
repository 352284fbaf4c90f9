/*
 * Serves both the category store (BudgetRepository) and the record store (ExpenseRepository) over
 * one HouseholdDatabase, each method passing straight to the category DAO or the record DAO. The
 * two delete overloads are told apart by argument type, Category or TransactionRecord.
 */
package storage;

import java.util.Date;
import java.util.List;

import app.record.TransactionRecord;
import app.summary.BudgetRepository;
import app.summary.Category;
import ha.thanh.pfm.data.HouseholdDatabase;
import records.ExpenseRepository;

/**
 * Categories and records kept in the household database.
 */
public final class DatabaseRepository implements BudgetRepository, ExpenseRepository {
    /**
     * Only the DAOs it hands out are used; the repository keeps no state of its own.
     */
    public final HouseholdDatabase database;

    public DatabaseRepository(HouseholdDatabase database) {
        this.database = database;
    }

    @Override
    public void add(Category category) {
        database.categoryDao().insert(category);
    }

    @Override
    public void update(Category category) {
        database.categoryDao().update(category);
    }

    @Override
    public List<Category> getAll() {
        return database.categoryDao().getAll();
    }

    @Override
    public void replaceAll(List<Category> categories) {
        database.categoryDao().insertAll(categories);
    }

    @Override
    public void delete(Category category) {
        database.categoryDao().delete(category);
    }

    @Override
    public List<TransactionRecord> getRecords(Date start, Date end) {
        // Whether start and end are inclusive is decided by getBetween.
        return database.recordDao().getBetween(start, end);
    }

    @Override
    public long save(TransactionRecord record) {
        // Returns the DAO's long result unchanged.
        return database.recordDao().save(record);
    }

    @Override
    public void delete(TransactionRecord record) {
        database.recordDao().delete(record);
    }
}
