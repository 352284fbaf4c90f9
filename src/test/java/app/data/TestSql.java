/*
 * Acts as both the open helper and the database. getWritableDatabase returns the object itself, so
 * every caller works on one SQLite database created with a null path, which lives until close. The
 * write-ahead-logging flag is only recorded for tests to read, and framework statements are
 * wrapped in SqlStatement adapters.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlStatement;

/** Open helper over an in-memory framework database, for the Room glue tests. */
final class TestSql implements SqlOpenHelper, SqlDatabase {
    final SQLiteDatabase db = SQLiteDatabase.create(null);
    /**
     * Records the last value passed to setWriteAheadLoggingEnabled. The framework database is not
     * changed.
     */
    boolean writeAheadLogging;

    /**
     * Adapts a compiled framework statement by forwarding its two execute calls.
     */
    static SqlStatement statement(SQLiteStatement statement) {
        return new SqlStatement() {
            @Override
            public int executeUpdateDelete() {
                return statement.executeUpdateDelete();
            }

            @Override
            public long executeInsert() {
                return statement.executeInsert();
            }
        };
    }

    @Override
    public String getDatabaseName() {
        // A fixed name that tests compare against.
        return "test.db";
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        writeAheadLogging = enabled;
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        // Returning the helper itself keeps every database call on the one in-memory db.
        return this;
    }

    @Override
    public void close() {
        db.close();
    }

    @Override
    public void execSql(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        return statement(db.compileStatement(sql));
    }
}
