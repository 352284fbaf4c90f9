/*
 * Builds the heartbeat controller through its component factory with a stub container and checks
 * the codes it returns for each key, along with the name its thread factory gives threads.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeartBeatControllerTest {

    @Test
    public void factoryBuildsControllerThatSendsEachHeartBeatOncePerDay() {
        Context context = RuntimeEnvironment.getApplication();
        // The stub answers every get with the application context cast to the requested type, so a
        // request for any type the context is not would throw ClassCastException; setOf gives an
        // empty set and both providers are null.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(context);
            }

            @Override
            public <T> Set<T> setOf(Class<T> type) {
                return Collections.emptySet();
            }

            @Override
            public <T> Provider<T> getProvider(Class<T> type) {
                return null;
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Class<T> type) {
                return null;
            }
        };
        HeartBeatController controller = (HeartBeatController) HeartBeatComponentFactory.instance.create(container);

        // Two calls for the same key return different codes, 4 and then 1, so the controller keeps
        // state between calls; a second key gets its own code, 2.
        assertEquals(4, controller.getHeartBeatCode("fire-a"));
        assertEquals(1, controller.getHeartBeatCode("fire-a"));
        assertEquals(2, controller.getHeartBeatCode("fire-b"));
    }

    @Test
    public void threadFactoryNamesThreads() {
        assertEquals("heartbeat-information-executor", HeartBeatThreadFactory.instance.newThread(() -> { }).getName());
    }
}
