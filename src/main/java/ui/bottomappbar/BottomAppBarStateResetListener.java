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
 * Same start step as BottomAppBarAnimatorListener. When the animation ends, it clears menuAnimator
 * rather than modeAnimator.
 */
public class BottomAppBarStateResetListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarStateResetListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The end is dispatched before menuAnimator is cleared, so anything that runs during the
        // dispatch still finds it set.
        BottomAppBarMembers.dispatchAnimationEnd(this.bottomAppBar);
        BottomAppBarMembers.setMenuAnimator(this.bottomAppBar, null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Increments the mode-change counter, the same one BottomAppBarAnimatorListener
        // increments.
        BottomAppBarMembers.incrementAnimatingModeChangeCounter(this.bottomAppBar);
    }
}
