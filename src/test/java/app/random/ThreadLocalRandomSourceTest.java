/*
 * Draws 100 values from nextInt(5, 8) and checks each one lies in the half-open range, so 5 can
 * occur and 8 cannot.
 */
package app.random;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThreadLocalRandomSourceTest {

    @Test
    public void drawsFromTheThreadLocalRandomWithinBounds() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        for (int i = 0; i < 100; i++) {
            int n = random.nextInt(5, 8);
            assertTrue(n >= 5 && n < 8);
        }
    }
}
