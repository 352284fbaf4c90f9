/*
 * Tests statement sharing over a TestSql database. SharedStatement keeps one cached compiled
 * statement and hands it out only while no one holds it; other acquires compile fresh statements.
 * The SharedExecute and SharedInsert subclasses run their query with a bound value and must leave
 * their lock cleared afterwards.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import sqlite.SqlStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedStatementTest {
    private final TestSql sql = new TestSql();
    private final Database database = new Database(sql, true);

    /**
     * Makes sure table t exists before an adapter is used, so later statements can compile against
     * it.
     */
    private <T> T adapter(T adapter) {
        sql.execSql("CREATE TABLE IF NOT EXISTS t (id INTEGER)", new Object[0]);
        return adapter;
    }

    @Test
    public void handsOutCachedStatementOnlyWhileFree() {
        SharedStatement shared = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "SELECT 1";
            }
        };
        // The first acquire takes the cached statement and marks it as held.
        SqlStatement cached = shared.acquire();
        // The cache is held, so this acquire compiles a new statement.
        SqlStatement fresh = shared.acquire();
        assertNotSame(cached, fresh);
        // Releasing a fresh statement does not free the cache, so the next acquire is fresh again.
        shared.release(fresh);
        assertNotSame(cached, shared.acquire());
        shared.release(cached);
        // Once the cached statement is released, it is handed out again.
        assertSame(cached, shared.acquire());
    }

    @Test
    public void executeInsertsAndInsertUpdatesOrDeletes() {
        SharedExecute<Integer> inserter = adapter(new SharedExecute<Integer>(database) {
            @Override
            public String createQuery() {
                return "INSERT INTO t VALUES (1)";
            }

            @Override
            public void bind(SqlStatement statement, Integer value) {
            }
        });
        SharedInsert<Integer> deleter = new SharedInsert<Integer>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM t";
            }

            @Override
            public void bind(SqlStatement statement, Integer value) {
            }
        };

        inserter.execute(1);
        inserter.execute(1);

        // Two executions inserted two rows, so the DELETE run through insert reports 2 changed
        // rows.
        assertEquals(2, deleter.insert(0));
        // Cleared locks show that each call released its statement after running.
        assertFalse(inserter.lock.get());
        assertFalse(deleter.lock.get());
    }
}
