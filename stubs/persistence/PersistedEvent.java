// Stand-in for datatransport-runtime PersistedEvent: a stored event with its row id and transport context.
package persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class PersistedEvent {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();
}
