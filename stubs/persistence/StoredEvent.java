// Stand-in for datatransport-runtime AutoValue_PersistedEvent: the value class behind PersistedEvent.
package persistence;

import com.google.android.datatransport.runtime.c_2;
import com.google.android.datatransport.runtime.d_2;

public final class StoredEvent extends PersistedEvent {
    private final long id;
    private final d_2 transportContext;
    private final c_2 event;

    public StoredEvent(long id, d_2 transportContext, c_2 event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public d_2 getTransportContext() {
        return transportContext;
    }

    @Override
    public c_2 getEvent() {
        return event;
    }
}
