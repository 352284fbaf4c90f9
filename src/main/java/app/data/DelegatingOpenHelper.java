package app.data;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

/**
 * Open helper that forwards the name and write-ahead logging calls to a delegate helper; opening
 * or closing a database through it is not supported.
 */
public final class DelegatingOpenHelper implements SqlOpenHelper, OpenHelperHolder {

    /**
     * getWritableDatabase dereferences this field first, so a null callback fails there.
     */
    public DelegatingDatabase callback;
    /**
     * Must be set before the name, write-ahead logging or holder calls, since each one reads it.
     */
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
    public void setWriteAheadLoggingEnabled(boolean z4) {
        this.delegate.setWriteAheadLoggingEnabled(z4);
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        this.callback.getClass();
        throw new NullPointerException();
    }

    @Override
    public void close() {
        throw new NullPointerException();
    }

    public static final class DelegatingDatabase implements SqlDatabase {
    }
}
