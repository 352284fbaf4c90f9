/*
 * Drives MeasurementListenerRegistrar over a MeasurementDelegate built from two functions: one
 * registers a ListenerWrapper and the other accepts queued work. The tests check that adding the
 * same listener twice registers it once, on the calling thread. They also check that a failed
 * registration is run again through the queue.
 */
package events.listener;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import events.measurement.ListenerWrapper;
import events.measurement.MeasurementDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurementListenerRegistrarTest {

    /**
     * A no-op listener; only its identity matters for the duplicate check.
     */
    private final MeasurementListenerRegistrar.Listener listener = (origin, name, params, timestamp) -> { };

    @Test
    public void registersListenerOnceOnCallingThread() {
        List<ListenerWrapper> registered = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        MeasurementDelegate delegate = new MeasurementDelegate(registered::add, queued::add);
        MeasurementListenerRegistrar registrar = new MeasurementListenerRegistrar(delegate);

        registrar.addListener(listener);
        registrar.addListener(listener);

        assertEquals(1, registered.size());
        assertEquals(1, delegate.listeners.size());
        // Nothing reached the queue, so the registration ran on the calling thread.
        assertEquals(0, queued.size());
    }

    @Test
    public void retriesOnExecutorWhenCallingThreadFails() {
        List<ListenerWrapper> registered = new ArrayList<>();
        // A one-element array lets the lambda count calls. The first call throws RemoteException
        // and later calls record the wrapper.
        int[] calls = {0};
        MeasurementDelegate delegate = new MeasurementDelegate(wrapper -> {
            if (calls[0]++ == 0) {
                throw new RemoteException("busy");
            }
            registered.add(wrapper);
        }, Runnable::run);

        new MeasurementListenerRegistrar(delegate).addListener(listener);

        // Runnable::run executes queued work at once, so by now the second attempt has recorded
        // exactly the wrapper the delegate keeps for the listener, and nothing else.
        assertEquals(List.of(delegate.listeners.get(0).second), registered);
    }
}
