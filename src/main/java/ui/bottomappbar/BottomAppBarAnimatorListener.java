package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomappbar.BottomAppBarMembers;

/**
 * Increments m0 when an animation starts. When it ends, it passes the bar to BottomAppBarMembers.w and
 * clears h0_3.
 */
public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBarMembers.w(this.bottomAppBar);
        BottomAppBarMembers.h0_3(this.bottomAppBar, null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBarMembers.incrementM0(this.bottomAppBar);
    }
}
