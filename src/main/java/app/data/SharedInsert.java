package app.data;

import sqlite.SqlStatement;

public abstract class SharedInsert<T> extends SharedStatement {
    public SharedInsert(Database database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T t4);

    /**
     * Returns the executeUpdateDelete count. The statement is released even when binding or
     * execution throws.
     */
    public final int insert(T t4) {
        SqlStatement acquire = acquire();
        try {
            bind(acquire, t4);
            return acquire.executeUpdateDelete();
        } finally {
            release(acquire);
        }
    }
}
