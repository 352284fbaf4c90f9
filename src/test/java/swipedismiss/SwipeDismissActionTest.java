/*
 * Checks with Robolectric that SwipeDismissAction, used as an accessibility command, dismisses a
 * laid-out 300-pixel-wide view through a SwipeDismissBehavior. When the behavior allows it, the
 * view is moved fully off and faded out. When the behavior refuses, the view stays untouched and
 * the command reports it as not handled.
 */
package swipedismiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeDismissActionTest {

    @Test
    public void dismissMovesTheChildOffByItsWidthAndFadesIt() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // With the end-to-start direction set, the test expects the child to end with its left
        // edge at -300, which is one full width to the left.
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        View child = new View(RuntimeEnvironment.getApplication());
        // Lays the child out at 300 by 50 so it has a width to move by, since a view that was
        // never laid out has width 0.
        child.layout(0, 0, 300, 50);
        AccessibilityViewCommand command = new SwipeDismissAction(behavior);

        // The arguments are null here, and a result of true means the command handled the dismiss.
        assertTrue(command.perform(child, null));

        assertEquals(-300, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
    }

    @Test
    public void childTheBehaviorRefusesStaysInPlace() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<View>() {
            @Override
            public boolean canSwipeDismissView(View view) {
                // Refusing every view must stop the action before it moves or fades anything, so
                // left stays 0 and alpha stays 1.
                return false;
            }
        };
        View child = new View(RuntimeEnvironment.getApplication());
        child.layout(0, 0, 300, 50);

        assertFalse(new SwipeDismissAction(behavior).perform(child, null));
        assertEquals(0, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);
    }
}
