package ha.thanh.pfm.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.record.TransactionRecord;
import app.seed.DatabaseSeeder;
import app.summary.Category;

/**
 * The app's database, file "household.db". Its first creation seeds the default categories.
 */
@Database(entities = {Category.class, TransactionRecord.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class HouseholdDatabase extends RoomDatabase {
    public static HouseholdDatabase instance;

    public abstract CategoryDao categoryDao();

    public abstract RecordDao recordDao();

    /**
     * Opens the database at once and, on its first creation, waits for the default categories,
     * so the first read already finds them.
     */
    public static synchronized HouseholdDatabase getInstance(Context context) {
        if (instance == null) {
            DatabaseSeeder seeder = new DatabaseSeeder(context);
            instance = Room.databaseBuilder(context, HouseholdDatabase.class, "household.db")
                    .addCallback(seeder)
                    .build();
            instance.getOpenHelper().getWritableDatabase();
            seeder.awaitSeeding();
        }
        return instance;
    }
}
