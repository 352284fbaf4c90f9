/*
 * Tests how the tracker turns pager scroll callbacks into per-dot calls. It interpolates between
 * the current page's dot and the next with the scroll fraction, and calls updateDot on dots that a
 * move leaves behind. The fake reports 5 dots and logs each call as text so the order can be
 * checked.
 */
package app.indicator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ScrollPositionTrackerTest {
    private final List<String> calls = new ArrayList<>();

    private final ScrollPositionTracker tracker = new ScrollPositionTracker() {
        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public void interpolate(int fromIndex, int toIndex, float fraction) {
            // The fraction is logged times ten and rounded, so 0.5 logs as 5 and 1.0 as 10.
            calls.add(fromIndex + "-" + toIndex + "@" + Math.round(fraction * 10));
        }

        @Override
        public void updateDot(int index) {
            calls.add("dot" + index);
        }
    };

    @Test
    public void interpolatesBetweenDotsAndResetsThosePassed() {
        tracker.onPageScrolled(0, 0.5f);
        // Jumping from page 0 to 2 interpolates 2 to 3 at 0.2 and resets dots 0 and 1, which lie
        // behind the new pair.
        tracker.onPageScrolled(2, 0.2f);
        // Index 4 is the last of 5 pages and has no next dot. It is shown as the step from 3 to 4
        // completed at fraction 1, and dot 2 is reset.
        tracker.onPageScrolled(4, 0f);
        assertEquals(Arrays.asList("0-1@5", "2-3@2", "dot0", "dot1", "3-4@10", "dot2"), calls);
    }

    @Test
    public void scrollingBackResetsTheDotsAboveTheNewEnd() {
        tracker.onPageScrolled(3, 0.5f);
        calls.clear();
        tracker.onPageScrolled(0, 0.5f);
        // Going back to page 0 resets dots 2, 3 and 4, which the earlier position had touched,
        // with dot 4 reset twice.
        assertEquals(Arrays.asList("0-1@5", "dot4", "dot2", "dot3", "dot4"), calls);
    }
}
