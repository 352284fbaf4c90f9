package swipedismiss;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissBehaviorMembers;

import h0.o_2;
import h0.s_2;

import i0.d_2;

import java.util.Objects;
import java.util.WeakHashMap;

public class SwipeDismissAction implements d_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAction(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean a(View child, d_2.a_2 arguments) {
        // Only acts when the behavior accepts the child; otherwise the action reports that it was
        // not handled.
        if (behavior.canSwipeDismissView(child)) {
            WeakHashMap<View, s_2> viewProperties = o_2.a;
            final boolean isRtl = child.getLayoutDirection()
                    == View.LAYOUT_DIRECTION_RTL;
            // c of 0 swipes left in right-to-left layouts and c of 1 swipes left in left-to-right
            // ones.
            final boolean swipeLeft = (SwipeDismissBehaviorMembers.c(behavior) == 0 && isRtl)
                    || (SwipeDismissBehaviorMembers.c(behavior) == 1 && !isRtl);
            final int childWidth = child.getWidth();
            // A 300-pixel-wide child moves by -300 when swiping left and by +300 otherwise.
            int targetTranslation = swipeLeft ? -childWidth : childWidth;
            child.offsetLeftAndRight(targetTranslation);
            child.setAlpha(0F);
            Objects.requireNonNull(behavior);
            return true;
        }
        return false;
    }

}
