package app.provider;

import java.util.Map;

import javax.inject.Provider;

/**
 * A provider for a {@code Map} of providers.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public final class MapProvider<K, V> extends AbstractMapProvider<K, V, Provider<V>> {

	/**
	 * Returns a builder to create a MapProvider. The returned map's iteration order will be that of the elements as they are added to the
	 * builder.
	 */
	public static <K, V> MapProviderBuilder<K, V> builder(int size) {
		return new MapProviderBuilder<K, V>(size);
	}

	private MapProvider(Map<K, Provider<V>> providers) {
		super(providers);
	}

	@Override
	public Map<K, Provider<V>> get() {
		// Returns the providers themselves; none of them is invoked here.
		return providers;
	}

	/** Builder for creating an instance of {@code MapProvider}. */
	public static final class MapProviderBuilder<K, V> extends AbstractMapProvider.MapBuilder<K, V, Provider<V>> {

		private MapProviderBuilder(int size) {
			super(size);
		}

		/**
		 * Create a new {@code MapProvider} with the contents of this builder whose iteration order is that of the elements as they are added to the
		 * builder.
		 */
		public MapProvider<K, V> build() {
			// The map is a view of the builder's map, so entries put into the builder after
			// build() still appear.
			return new MapProvider<K, V>(this.providers);
		}
	}
}
