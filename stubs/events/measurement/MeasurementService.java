// Stand-in for play-services-measurement IAppMeasurementDynamiteService: the service event listeners register with.
package events.measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(ListenerWrapper wrapper) throws RemoteException;
}
