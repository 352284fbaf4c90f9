// Stand-in for datatransport-runtime Uploader: the event store whose batches it sends.
package scheduling;

import persistence.EventStore;

public final class EventScheduler {
    public final EventStore eventStore;

    public EventScheduler(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
