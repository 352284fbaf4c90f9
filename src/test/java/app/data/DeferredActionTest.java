/*
 * Tests two things. EventStore.loadBatch reads the pending events of one transport context from a
 * seeded in-memory SQLite database. DeferredAction.onHistory reports purchase history through a
 * callback. The shared store helper builds tables so that loading an event means matching its
 * context, attaching its metadata, and joining payload chunks when the event is not stored inline.
 * ProductLoaderTest reuses this store and CONTEXT.
 */
package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import billing.BillingManager;
import billingcore.BillingOutcome;

import com.android.billingclient.api.PurchaseHistoryRecord;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import persistence.EventStore;
import persistence.PersistedEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeferredActionTest {
    /**
     * Matches row 1 of transport_contexts, which has backend cct and priority 2 (HIGHEST). Row 2
     * shares the backend but has priority 0, so event 3 must not be returned for this context.
     */
    static final TransportContext CONTEXT = TransportContext.builder().setBackendName("cct").setPriority(Priority.HIGHEST).build();

    // Context 1 is CONTEXT; event 1 is inline with one metadata entry, event 2 keeps its payload in
    // two chunks, event 3 belongs to another context.
    static EventStore store(int loadBatchSize) {
        // A null name gives an in-memory database. Version 1 makes onCreate run on the first open.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER, inline BOOLEAN)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER, name TEXT, value TEXT)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER, event_id INTEGER, bytes BLOB)");
                db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, NULL), (2, 'cct', 0, NULL)");
                // Event 1 has a null payload_encoding and an inline payload of 01 02. Event 2 has
                // no inline payload, so its bytes must come from event_payloads.
                db.execSQL("INSERT INTO events VALUES (1, 1, 't1', 10, 20, NULL, X'0102', 5, 1), (2, 1, 't2', 11, 21, 'json', NULL, NULL, 0), (3, 2, 't3', 12, 22, NULL, X'09', NULL, 1)");
                db.execSQL("INSERT INTO event_metadata VALUES (1, 1, 'k', 'v'), (2, 3, 'x', 'y')");
                // The chunks are inserted out of order, with sequence 1 before sequence 0. The
                // loader must order them by sequence_num to build 0A 03 04, which is {10, 3, 4}.
                db.execSQL("INSERT INTO event_payloads VALUES (1, 2, X'0304'), (0, 2, X'0A')");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening the writable database forces onCreate to run, so the tables and rows exist
        // before the store reads them.
        helper.getWritableDatabase();
        // The Config value caps how many events one loadBatch call returns.
        return new EventStore(helper, new EventStore.Config(loadBatchSize));
    }

    @Test
    public void kind1LoadsPendingEventsWithMetadata() {
        // A batch size of 200 is larger than the two pending events, so both come back.
        List<PersistedEvent> events = (List<PersistedEvent>) store(200).loadBatch(CONTEXT);

        assertEquals(2, events.size());
        assertEquals(1, events.get(0).getId());
        assertEquals(Collections.singletonMap("k", "v"), events.get(0).getEvent().metadata);
        // The null payload_encoding of event 1 reads back as the encoding named "proto".
        assertEquals("proto", events.get(0).getEvent().encoding.name);
        assertArrayEquals(new byte[]{1, 2}, events.get(0).getEvent().payload);
        assertEquals(Integer.valueOf(5), events.get(0).getEvent().code);
        assertEquals("json", events.get(1).getEvent().encoding.name);
        assertArrayEquals(new byte[]{10, 3, 4}, events.get(1).getEvent().payload);
        // Event 2 has no metadata rows, so its metadata is an empty map rather than null.
        assertTrue(events.get(1).getEvent().metadata.isEmpty());
    }

    @Test
    public void kind1ReadsAtMostOneBatchAndNothingForUnknownContext() {
        // With a batch size of 1, only one of the two pending events for CONTEXT is returned.
        assertEquals(1, ((List<?>) store(1).loadBatch(CONTEXT)).size());
        // No stored context has the backend "other", so nothing is loaded.
        assertTrue(((List<?>) store(200).loadBatch(TransportContext.builder().setBackendName("other").build())).isEmpty());
    }

    @Test
    public void kind2AddsHistoryToResultsOrReportsError() {
        List<Object> reported = new ArrayList<>();
        BillingManager.PurchaseHistoryCallback callback = new BillingManager.PurchaseHistoryCallback() {
            @Override
            public void onHistoryRecords(List<? extends PurchaseHistoryRecord> records) {
                reported.add(new ArrayList<>(records));
            }

            @Override
            public void onError(BillingManager.ErrorInfo error) {
                reported.add(error.message);
            }
        };
        // The results list already holds one entry, so the first report shows whether new records
        // are appended to it.
        List<Object> results = new ArrayList<>(Collections.singletonList("earlier"));

        // Code 0 counts as success. The new record is appended after "earlier" and the whole list
        // is reported.
        new DeferredAction(callback, results).onHistory(new BillingOutcome(0, ""), Collections.singletonList("new"));
        // A null results list with a null record list still reports success, as an empty list.
        new DeferredAction(callback, null).onHistory(new BillingOutcome(0, ""), null);
        // Code 6 is a failure, so only the outcome's message reaches onError.
        new DeferredAction(callback, results).onHistory(new BillingOutcome(6, "failed"), null);

        assertEquals(Arrays.asList(Arrays.asList("earlier", "new"), Collections.emptyList(), "failed"), reported);
    }
}
