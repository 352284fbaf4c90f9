// Stand-in for the play-services-measurement SDK client: its listeners, its service and its executor.
package events.measurement;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import events.api.MeasurementEventListener;

public final class MeasurementDelegate {
    public final List<Pair<MeasurementEventListener, ListenerWrapper>> listeners = new ArrayList<>();
    public MeasurementService measurementService;
    public final Executor executor;

    public MeasurementDelegate(MeasurementService measurementService, Executor executor) {
        this.measurementService = measurementService;
        this.executor = executor;
    }
}
