package app.seed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.TaskRunner;

/**
 * On the database's first creation, inserts the default categories on a background thread
 * (the database cannot be used from inside its own onCreate).
 */
public final class DatabaseSeeder extends RoomDatabase.Callback {
    public final Context context;
    public Thread seeding;

    public DatabaseSeeder(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        seeding = new Thread(new TaskRunner(context));
        seeding.start();
    }

    /**
     * Returns once the seeding started by onCreate, if any, has finished.
     */
    public void awaitSeeding() {
        if (seeding != null) {
            try {
                seeding.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
