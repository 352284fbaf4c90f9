/*
 * Checks how the factory resolves a requested ViewModel class. It first looks for an exact key in
 * its creator map, then for a registered class that is a subtype of the request, and it throws
 * IllegalArgumentException when neither exists.
 */
package app.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;

public class ViewModelFactoryTest {

    static class Base extends ViewModel {}

    static final class Sub extends Base {}

    static final class Other extends ViewModel {}

    @Test
    public void createsByExactKeyThenBySubtypeAndRejectsUnknown() {
        Sub sub = new Sub();
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new LinkedHashMap<>();
        // The map has only one entry. Every successful lookup below must therefore return this
        // same instance.
        creators.put(Sub.class, () -> sub);
        ViewModelFactory factory = new ViewModelFactory(creators);

        assertSame(sub, factory.create(Sub.class));
        // Base has no key of its own, so the lookup falls back to the Sub entry, because Sub is
        // assignable to Base.
        assertSame(sub, factory.create(Base.class));
        assertThrows(IllegalArgumentException.class, () -> factory.create(Other.class));
    }
}
