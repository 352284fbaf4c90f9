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

    public static synchronized HouseholdDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, HouseholdDatabase.class, "household.db")
                    .addCallback(new DatabaseSeeder(context))
                    .build();
        }
        return instance;
    }
}
