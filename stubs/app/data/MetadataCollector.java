// Stand-in for datatransport-runtime SQLiteEventStore's loadMetadata lambda: groups event_metadata rows by event id.
package app.data;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import persistence.EventStore;

public final class MetadataCollector implements EventStore.Function {
    private final Map<Long, Set<EventStore.Metadata>> metadataIndex;

    public MetadataCollector(HashMap metadataIndex) {
        this.metadataIndex = metadataIndex;
    }

    // Columns: event_id, name, value.
    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<EventStore.Metadata> metadata = metadataIndex.get(eventId);
            if (metadata == null) {
                metadata = new HashSet<>();
                metadataIndex.put(eventId, metadata);
            }
            metadata.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
