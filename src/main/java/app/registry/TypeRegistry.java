/*
 * Keeps a cache that maps a MultiClassKey to a LoadPath, an atomic slot that holds one
 * MultiClassKey, and a shared empty LoadPath constant typed entirely on Object.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import app.util2.MultiClassKey;

public class TypeRegistry {
    // Placeholder mapping holding a single binding with no entries
    public static final LoadPath<?, ?, ?> EMPTY
            = new LoadPath<>(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(
                    Object.class, Object.class, Object.class,
                    Collections.emptyList(),
                    new UnitTranscoder<>(), null)),
            null
    );

    /**
     * ArrayMap does no locking of its own, so threads that share this cache must coordinate their
     * access to it.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    /**
     * AtomicReference lets one thread set this key and another read it without a lock.
     */
    public final AtomicReference<MultiClassKey> currentTarget = new AtomicReference<>();
}
