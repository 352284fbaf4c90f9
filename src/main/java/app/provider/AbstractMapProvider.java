package app.provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Base class for map providers.
 *
 * @param <K> key type
 * @param <V> unwrapped value type
 * @param <V2> wrapped value type we're storing
 */
public abstract class AbstractMapProvider<K, V, V2> implements Provider<Map<K, V2>> {
	public final Map<K, Provider<V>> providers;

	/** Keeps an unmodifiable view of the given providers. */
	public AbstractMapProvider(Map<K, Provider<V>> providers) {
		// This is only a view, so later changes to the passed map still show through.
		this.providers = Collections.unmodifiableMap(providers);
	}

	/**
	 * For size 12 the capacity is 17 (12 / 0.75 + 1), so twelve entries stay under the 0.75 load
	 * factor.
	 */
	public abstract static class MapBuilder<K, V, V2> {
		/**
		 * Creates a builder for the expected number of entries; the entries keep the order in which they are added.
		 */
		public MapBuilder(int size) {
			/*
			 * Capacity chosen so that the expected number of entries fits without rehashing.
			 */
			providers = new LinkedHashMap<K, Provider<V>>(size < 3 ? size + 1 : size < 1 << 30 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
		}

		public final LinkedHashMap<K, Provider<V>> providers;
	}
}
