/*
 * Exercises DeferredProvider, which asks its supplier for the current CrashlyticsService on every
 * call. When there is a service it forwards the call, and when the supplier gives null it answers
 * fixed defaults.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeferredProviderTest {

    @Test
    public void answersDefaultsWithoutService() {
        // A supplier that always yields null shows the defaults: the shared fallback config,
        // allowed, not active and enabled, and recordTiming completes without any service.
        DeferredProvider provider = new DeferredProvider(() -> null);

        assertSame(DeferredProvider.fallback, provider.getConfig("s"));
        assertTrue(provider.isAllowed("s"));
        assertFalse(provider.isActive("s"));
        assertTrue(provider.isEnabled("s"));
        provider.recordTiming("p", "s", 1L);
    }

    @Test
    public void forwardsToServiceOnceAvailable() {
        List<String> calls = new ArrayList<>();
        // The proxy records each call as its method name plus first argument and returns false for
        // boolean methods, so a false from isAllowed proves the call reached the service.
        CrashlyticsService service = (CrashlyticsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CrashlyticsService.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + ":" + args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        CrashlyticsService[] current = {null};
        DeferredProvider provider = new DeferredProvider(() -> current[0]);

        // This call is made while the supplier still gives null, and it is dropped rather than
        // queued, which is why "lost" never appears among the recorded calls.
        provider.setUserAttribute("lost", "n", "v", true);
        current[0] = service;
        provider.setUserAttribute("s1", "n", "v", true);

        assertFalse(provider.isAllowed("s2"));
        assertEquals(List.of("setUserAttribute:s1", "isAllowed:s2"), calls);
    }
}
