package heartbeat;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ScopedContainer;

public final class HeartBeatComponentFactory implements ComponentFactory {
    public static final HeartBeatComponentFactory instance = new HeartBeatComponentFactory();

    /**
     * The container must be a ScopedContainer, or the cast throws ClassCastException. The
     * controller receives the Context and every HeartBeatComponent it holds.
     */
    @Override
    public final Object create(ComponentContainer container) {
        ScopedContainer scopedContainer = (ScopedContainer) container;
        return new HeartBeatController(scopedContainer.get(Context.class), scopedContainer.getAll(HeartBeatComponent.class));
    }
}
