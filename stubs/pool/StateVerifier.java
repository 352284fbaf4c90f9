// Stand-in for Glide's StateVerifier, whose recycled flag is package-private there: DefaultStateVerifier carries the pooled object's released flag.
package pool;

public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
