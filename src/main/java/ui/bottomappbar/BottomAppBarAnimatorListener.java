package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Increments m0 when an animation starts. When it ends, it passes the bar to BottomAppBar.w and
 * clears h0_3.
 */
public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(this.bottomAppBar);
        this.bottomAppBar.h0_3 = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.bottomAppBar.m0++;
    }
}
