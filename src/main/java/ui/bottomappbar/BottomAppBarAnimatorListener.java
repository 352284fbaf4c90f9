/*
 * Connects a BottomAppBar's animator to the bar's bookkeeping in BottomAppBarMembers, and keeps
 * the bar as its only state.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomappbar.BottomAppBarMembers;

/**
 * Increments animatingModeChangeCounter when an animation starts. When it ends, it dispatches the
 * animation end and clears modeAnimator.
 */
public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The end is dispatched first, so anything it triggers still finds modeAnimator set.
        // Clearing the field afterwards leaves the bar with no mode animator.
        BottomAppBarMembers.dispatchAnimationEnd(this.bottomAppBar);
        BottomAppBarMembers.setModeAnimator(this.bottomAppBar, null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBarMembers.incrementAnimatingModeChangeCounter(this.bottomAppBar);
    }
}
