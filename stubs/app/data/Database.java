// Stand-in for androidx.room RoomDatabase: its open helper, the checks made before a statement is compiled, and a Builder with a callbacks list that builds through Room.
package app.data;

import android.os.Looper;

import androidx.room.RoomDatabase;

import java.util.List;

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
        // Room throws here only when the database is not in a transaction, but this stub throws
        // whenever a suspending transaction id is set on the thread.
        if (suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public static final class Builder<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;
        public List<RoomDatabase.Callback> callbacks;

        Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public T build() {
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    builder.addCallback(callback);
                }
            }
            return builder.build();
        }
    }

    public interface HelperFactory {
    }

    public abstract static class Migration {
    }
}
