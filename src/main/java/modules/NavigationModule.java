package modules;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides the event bus that carries navigation and change events between screens.
 */
public final class NavigationModule {

    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}
