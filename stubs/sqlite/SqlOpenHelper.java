// Stand-in for androidx.sqlite SupportSQLiteOpenHelper: opens and closes a named database.
package sqlite;

public interface SqlOpenHelper {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlDatabase getWritableDatabase();

    void close();

    abstract class Callback {
    }
}
