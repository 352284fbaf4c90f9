// Stand-in for androidx.sqlite SupportSQLiteDatabase: runs SQL and compiles statements.
package sqlite;

public interface SqlDatabase {
    void execSql(String sql, Object[] bindArgs);

    SqlStatement compileStatement(String sql);
}
