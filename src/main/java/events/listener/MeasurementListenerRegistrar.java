/*
 * Registers measurement event listeners with a MeasurementDelegate. While holding the lock on the
 * delegate's listener list, it rejects a listener already present by equals and records each new
 * one as a pair with its ListenerWrapper. It then registers the wrapper with the measurement
 * service directly if one exists. When there is no service, or the direct call throws one of the
 * listed exceptions, it schedules a RegisterTask on the delegate's executor.
 */
package events.listener;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import java.util.Objects;

import events.api.MeasurementEventListener;
import events.measurement.ListenerWrapper;
import events.measurement.MeasurementDelegate;
import events.measurement.RegisterTask;

public class MeasurementListenerRegistrar {
    public final MeasurementDelegate delegate;


    public interface Listener extends MeasurementEventListener {
    }

    public void addListener(Listener listener) {
        MeasurementDelegate measurementDelegate = this.delegate;
        Objects.requireNonNull(measurementDelegate);
        ListenerWrapper wrapper;
        // The duplicate search and the add happen inside one lock, so two threads adding the same
        // listener cannot both insert it.
        synchronized (measurementDelegate.listeners) {
            for (int i = 0; i < measurementDelegate.listeners.size(); ++i) {
                // Duplicates are found by equals on the listener stored as each pair's first
                // element; a repeat only logs a warning and returns.
                if (listener.equals(measurementDelegate.listeners.get(i).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }

            wrapper = new ListenerWrapper(listener);
            measurementDelegate.listeners.add(new Pair(listener, wrapper));
        }

        if (measurementDelegate.measurementService != null) {
            try {
                // On success this returns at once and skips the executor.
                measurementDelegate.measurementService.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        // This is reached when the service is null or the direct registration threw; the same
        // wrapper is handed to the task.
        measurementDelegate.executor.execute(new RegisterTask(measurementDelegate, wrapper));
    }

    public MeasurementListenerRegistrar(MeasurementDelegate delegate) {
        this.delegate = delegate;
    }
}
