package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.collections.ArrayMapBase;
import app.reflect.Binding;
import app.reflect.Mapping;
import app.resolver.Resolver;
import app.util2.MultiClassKey;

/**
 * Holds one shared empty mapping plus a per-instance cache and current key.
 */
public class TypeRegistry {
    // Placeholder mapping holding a single binding with no entries
    public static final Mapping<?, ?, ?> EMPTY
            = new Mapping<>(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new Binding<>(
                    Object.class, Object.class, Object.class,
                    Collections.emptyList(),
                    new Resolver<>(), null)),
            null
    );

    /**
     * Each registry has its own cache; only EMPTY is static and shared.
     */
    public final ArrayMapBase<MultiClassKey, Mapping<?, ?, ?>> cache = new ArrayMapBase<>();
    /**
     * Starts null until a key is set.
     */
    public final AtomicReference<MultiClassKey> currentTarget = new AtomicReference<>();
}
