// Stand-in for datatransport-runtime SQLiteEventStore: its payload encoding, config, row-function type, transport-context lookup, payload reads and batch loads.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;

import app.data.DeferredAction;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import encoding.Encoding;
import priority.Priorities;

public class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    public final Config config;
    private final SQLiteOpenHelper schemaManager;

    public EventStore(SQLiteOpenHelper schemaManager, Config config) {
        this.schemaManager = schemaManager;
        this.config = config;
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // The row id of the context with this backend, priority and extras, or null when none is stored.
    public Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> args = new ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(Priorities.toValue(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        return (Long) tryWithCursor(db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    // The payload of an event kept outside its row, joined from its chunks in order.
    public byte[] readPayload(long eventId) {
        return (byte[]) tryWithCursor(schemaManager.getWritableDatabase().query("event_payloads", new String[]{"bytes"},
                "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), input -> {
            Cursor cursor = (Cursor) input;
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            while (cursor.moveToNext()) {
                byte[] chunk = cursor.getBlob(0);
                payload.write(chunk, 0, chunk.length);
            }
            return payload.toByteArray();
        });
    }

    // The pending events of this transport context with their metadata, read in one transaction.
    public Object loadBatch(TransportContext transportContext) {
        // Opens the database directly, whereas SQLiteEventStore's getDb retries while the database
        // is locked and throws a SynchronizationException once its timeout passes.
        SQLiteDatabase db = schemaManager.getWritableDatabase();
        db.beginTransaction();
        try {
            Object events = new DeferredAction(this, transportContext).apply(db);
            db.setTransactionSuccessful();
            return events;
        } finally {
            db.endTransaction();
        }
    }

    public interface Function {
        Object apply(Object input);
    }

    /**
     * Holds only the batch size, unlike the library's config, which also sets the storage limit
     * and the lock timeout.
     */
    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int loadBatchSize() {
            return loadBatchSize;
        }
    }

    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
