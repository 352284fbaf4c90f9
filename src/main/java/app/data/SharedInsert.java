/*
 * Acquires a shared or newly compiled statement, lets the subclass bind a value, and returns the
 * count of rows changed by an update or delete. The statement is released in finally.
 */
package app.data;

import sqlite.SqlStatement;

public abstract class SharedInsert<T> extends SharedStatement {
    public SharedInsert(Database database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T value);

    public final int insert(T value) {
        SqlStatement acquire = acquire();
        try {
            bind(acquire, value);
            return acquire.executeUpdateDelete();
        } finally {
            release(acquire);
        }
    }
}
