/*
 * Tests three mappers. A CursorMapper built with kind 0 runs a compiled statement and returns its
 * update count. EVENTS_READER turns cursor rows into TransportContext objects, and DECODER turns
 * JSON into maps, lists and plain values. Robolectric supplies the SQLite database, MatrixCursor
 * and JsonReader.
 */
package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;
import android.util.JsonReader;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CursorMapperTest {

    @Test
    public void type0ReturnsUpdateCount() {
        TestSql sql = new TestSql();
        sql.execSql("CREATE TABLE t (id INTEGER)", new Object[0]);
        sql.execSql("INSERT INTO t VALUES (1), (2)", new Object[0]);

        // Two rows were inserted, so the DELETE reports 2 changed rows.
        assertEquals(2, new CursorMapper(0).apply(sql.compileStatement("DELETE FROM t")));
    }

    @Test
    public void eventsReaderMapsRowsToTransportContexts() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "backend_name", "priority", "extras"});
        // The reader decodes the extras text into the bytes checked below. The priority column
        // holds the Priority value, so 2 maps to HIGHEST and 0 to DEFAULT.
        cursor.addRow(new Object[]{1, "cct", 2, "YWI="});
        // A null extras column must give null extras, not an empty array.
        cursor.addRow(new Object[]{2, "log", 0, null});

        List<TransportContext> contexts = (List<TransportContext>) CursorMapper.EVENTS_READER.apply(cursor);

        assertEquals("cct", contexts.get(0).getBackendName());
        assertEquals(Priority.HIGHEST, contexts.get(0).getPriority());
        assertArrayEquals("ab".getBytes(), contexts.get(0).getExtras());
        assertEquals(Priority.DEFAULT, contexts.get(1).getPriority());
        assertNull(contexts.get(1).getExtras());
    }

    @Test
    public void decoderReadsJson() throws Exception {
        // JSON numbers come back as doubles, so 1 is read as 1.0. JSON null stays a null list
        // entry, and true and "x" keep their types.
        Object value = CursorMapper.DECODER.decode(new JsonReader(new StringReader("{\"a\":[1,true,null,\"x\"]}")));

        assertEquals(Arrays.asList(1.0, true, null, "x"), ((Map<?, ?>) value).get("a"));
    }
}
