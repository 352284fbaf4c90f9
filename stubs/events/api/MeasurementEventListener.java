// Stand-in for play-services-measurement AppMeasurementSdk.OnEventListener: told of each logged event.
package events.api;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
