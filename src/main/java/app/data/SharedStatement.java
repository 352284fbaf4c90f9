package app.data;

import sqlite.SqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out one cached compiled statement while it is free, and compiles a new statement on each
 * call while the cached one is in use.
 */
public abstract class SharedStatement {

    /**
     * True while the cached statement is handed out. Only releasing that same statement resets it.
     */
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final Database database;
    public volatile SqlStatement compiledStatement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqlStatement acquire() {
        this.database.checkThread();
        // The cached statement is in use, so this caller gets its own freshly compiled statement.
        if (!this.lock.compareAndSet(false, true)) {
            return create();
        }
        if (this.compiledStatement == null) {
            this.compiledStatement = create();
        }
        return this.compiledStatement;
    }

    public final SqlStatement create() {
        String createQuery = createQuery();
        Database db = this.database;
        db.checkThread();
        db.checkTransaction();
        return db.openHelper.getWritableDatabase().compileStatement(createQuery);
    }

    public void release(SqlStatement statement) {
        // Statements compiled for callers that found the lock taken never clear the lock.
        if (statement == this.compiledStatement) {
            this.lock.set(false);
        }
    }
}
