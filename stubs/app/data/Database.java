// Stand-in for androidx.room RoomDatabase: its open helper and the checks made before a statement is compiled.
package app.data;

import android.os.Looper;

import sqlite.SqlOpenHelper;

public class Database {
    public final SqlOpenHelper openHelper;
    public final boolean allowMainThreadQueries;
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();

    public Database(SqlOpenHelper openHelper, boolean allowMainThreadQueries) {
        this.openHelper = openHelper;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    public void checkThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void checkTransaction() {
        if (suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public interface HelperFactory {
    }

    public abstract static class Migration {
    }
}
