// Stand-in for datatransport-runtime SQLiteEventStore's loadEvents row lambda: turns rows of the events table into PersistedEvents.
package readers;

import android.database.Cursor;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.HashMap;
import java.util.List;

import encoding.Encoding;
import persistence.EventStore;
import persistence.StoredEvent;

public final class EventRowReader implements EventStore.Function {
    private final EventStore store;
    private final List events;
    private final TransportContext transportContext;

    public EventRowReader(EventStore store, List events, TransportContext transportContext) {
        this.store = store;
        this.events = events;
        this.transportContext = transportContext;
    }

    // Columns: _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline.
    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            String encodingName = cursor.getString(4);
            Encoding encoding = encodingName == null ? EventStore.ENCODING : new Encoding(encodingName);
            // A payload too large for its row is kept in event_payloads instead.
            byte[] payload = cursor.getInt(7) != 0 ? cursor.getBlob(5) : store.readPayload(id);
            Integer code = cursor.isNull(6) ? null : cursor.getInt(6);
            events.add(new StoredEvent(id, transportContext, new EventInternal(cursor.getString(1), cursor.getLong(2),
                    cursor.getLong(3), encoding, payload, code, new HashMap<>())));
        }
        return null;
    }
}
