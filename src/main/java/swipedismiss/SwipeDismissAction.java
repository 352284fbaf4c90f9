/*
 * Accessibility command that dismisses a view as a swipe would. When the behavior allows the child
 * to be dismissed, it moves the child one full width sideways, makes it fully transparent, and
 * reports the command as handled; otherwise it reports false.
 */
package swipedismiss;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehaviorMembers;

import java.util.Objects;

public class SwipeDismissAction implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAction(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View child, CommandArguments arguments) {
        if (behavior.canSwipeDismissView(child)) {
            final boolean isRtl = child.getLayoutDirection()
                    == View.LAYOUT_DIRECTION_RTL;
            // Start to end swipes left in right-to-left layouts and end to start swipes left in
            // left-to-right ones.
            final boolean swipeLeft = (SwipeDismissBehaviorMembers.swipeDirection(behavior) == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                    || (SwipeDismissBehaviorMembers.swipeDirection(behavior) == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
            final int childWidth = child.getWidth();
            // Example: a child 300 pixels wide moves by -300 for a leftward dismiss and by +300
            // otherwise.
            int targetTranslation = swipeLeft ? -childWidth : childWidth;
            child.offsetLeftAndRight(targetTranslation);
            child.setAlpha(0F);
            Objects.requireNonNull(behavior);
            return true;
        }
        return false;
    }

}
