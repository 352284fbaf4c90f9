/*
 * Acquires a shared or newly compiled statement, lets the subclass bind a value, and runs the
 * statement as an insert. Release happens in finally, so it occurs even if binding or execution
 * throws.
 */
package app.data;

import sqlite.SqlStatement;

public abstract class SharedExecute<T> extends SharedStatement {
    public SharedExecute(Database database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T value);

    public final void execute(T value) {
        SqlStatement acquire = acquire();
        try {
            bind(acquire, value);
            acquire.executeInsert();
        } finally {
            release(acquire);
        }
    }
}
