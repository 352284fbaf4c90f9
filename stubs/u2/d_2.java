// Glide StateVerifier stand-in: b_2 carries the pooled object's recycled flag.
package u2;

public abstract class d_2 {
    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}
