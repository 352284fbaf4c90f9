/*
 * Tests an open helper that forwards to another helper. It must report the delegate's name, pass
 * the write-ahead-logging flag through, and hand out a database that runs statements on the
 * delegate's database. It must also close that database.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DelegatingOpenHelperTest {

    @Test
    public void forwardsToDelegateAndOpensItsDatabase() {
        TestSql sql = new TestSql();
        DelegatingOpenHelper helper = new DelegatingOpenHelper();
        // Both the helper's delegate and its callback's delegate are set to the same TestSql. This
        // way the name, the flag and the database calls all land on one in-memory database.
        helper.delegate = sql;
        helper.callback = new DelegatingOpenHelper.DelegatingDatabase();
        helper.callback.delegate = sql;

        helper.setWriteAheadLoggingEnabled(true);
        helper.getWritableDatabase().execSql("CREATE TABLE t (id INTEGER)", new Object[0]);

        assertEquals("test.db", helper.getDatabaseName());
        assertSame(sql, helper.getOpenHelper());
        assertTrue(sql.writeAheadLogging);
        // Table t is empty before this insert, so the new row gets rowid 1.
        assertEquals(1L, helper.getWritableDatabase().compileStatement("INSERT INTO t VALUES (7)").executeInsert());
        helper.close();
        // Closing the helper must close the delegate's framework database too.
        assertFalse(sql.db.isOpen());
    }
}
