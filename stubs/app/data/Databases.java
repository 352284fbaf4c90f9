// Stand-in for androidx.room Room: databaseBuilder under the name builder.
package app.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class Databases {
    public static <T extends RoomDatabase> Database.Builder<T> builder(Context context, Class<T> klass, String name) {
        return new Database.Builder<>(Room.databaseBuilder(context, klass, name));
    }
}
