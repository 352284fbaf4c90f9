// Stand-in for firebase com.google.firebase.inject.Provider under a renamed package.
package lazy;

public interface ValueProvider<T> extends com.google.firebase.inject.Provider<T> {
}
