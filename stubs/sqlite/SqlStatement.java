// Stand-in for androidx.sqlite SupportSQLiteStatement: a compiled statement.
package sqlite;

public interface SqlStatement {
    int executeUpdateDelete();

    long executeInsert();
}
