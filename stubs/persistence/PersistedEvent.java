// Stand-in for datatransport-runtime PersistedEvent: a stored event with its row id and transport context.
package persistence;

import com.google.android.datatransport.runtime.c_2;
import com.google.android.datatransport.runtime.d_2;

public abstract class PersistedEvent {
    public abstract long getId();

    public abstract d_2 getTransportContext();

    public abstract c_2 getEvent();
}
