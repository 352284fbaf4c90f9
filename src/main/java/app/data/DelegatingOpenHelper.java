/*
 * Has no constructor, so the public delegate and callback fields must be assigned before any call.
 * Each method reads one of those fields directly and throws NullPointerException if it is unset.
 * DelegatingDatabase keeps its own delegate helper, separate from the outer one.
 */
package app.data;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlStatement;

/**
 * Open helper that forwards the name and write-ahead logging calls to a delegate helper; its
 * database opens the delegate's database on each call.
 */
public final class DelegatingOpenHelper implements SqlOpenHelper, OpenHelperHolder {

    public DelegatingDatabase callback;
    public SqlOpenHelper delegate;

    @Override
    public SqlOpenHelper getOpenHelper() {
        return this.delegate;
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        // getClass is called only so that an unset callback fails at once with
        // NullPointerException.
        this.callback.getClass();
        return this.callback;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    /**
     * Both execSql and compileStatement ask the delegate helper for its writable database anew, so
     * no database reference is kept here.
     */
    public static final class DelegatingDatabase implements SqlDatabase {
        public SqlOpenHelper delegate;

        @Override
        public void execSql(String sql, Object[] bindArgs) {
            this.delegate.getWritableDatabase().execSql(sql, bindArgs);
        }

        @Override
        public SqlStatement compileStatement(String sql) {
            return this.delegate.getWritableDatabase().compileStatement(sql);
        }
    }
}
