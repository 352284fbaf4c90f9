// Stand-in for play-services-measurement's retry task: registers the wrapper with the service on the executor.
package events.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class RegisterTask implements Runnable {
    public final MeasurementDelegate delegate;
    public final ListenerWrapper wrapper;

    public RegisterTask(MeasurementDelegate delegate, ListenerWrapper wrapper) {
        this.delegate = delegate;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        try {
            delegate.measurementService.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener.", e);
        }
    }
}
