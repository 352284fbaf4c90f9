package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomappbar.BottomAppBarMembers;

/**
 * Same start step as BottomAppBarAnimatorListener. When the animation ends, it clears i0 rather
 * than h0_3.
 */
public class BottomAppBarStateResetListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarStateResetListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBarMembers.w(this.bottomAppBar);
        BottomAppBarMembers.i0(this.bottomAppBar, null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBarMembers.incrementM0(this.bottomAppBar);
    }
}
