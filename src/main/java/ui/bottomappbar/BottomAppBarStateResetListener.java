package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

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
        BottomAppBar.w(this.bottomAppBar);
        this.bottomAppBar.i0 = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.bottomAppBar.m0++;
    }
}
