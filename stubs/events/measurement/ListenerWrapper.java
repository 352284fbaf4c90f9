// Stand-in for play-services-measurement's event-handler proxy: passes events on to the wrapped listener.
package events.measurement;

import android.os.Bundle;

import events.api.MeasurementEventListener;

public final class ListenerWrapper {
    public final MeasurementEventListener listener;

    public ListenerWrapper(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(origin, name, params, timestamp);
    }
}
