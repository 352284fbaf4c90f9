/*
 * Builds a HeartBeatController from a Firebase component container, passing it the container's
 * Context. A single shared factory instance is held in the static field.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class HeartBeatComponentFactory implements ComponentFactory {
    public static final HeartBeatComponentFactory instance = new HeartBeatComponentFactory();

    /**
     * The controller receives the container's Context and every HeartBeatComponent it holds.
     */
    @Override
    public final Object create(ComponentContainer container) {
        return new HeartBeatController(container.get(Context.class), container.setOf(HeartBeatComponent.class));
    }
}
