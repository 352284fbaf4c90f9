package ui.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomappbar.BottomAppBarMembers;

/**
 * The translation is computed by BottomAppBarMembers.getActionMenuViewTranslationX when run() executes, not at construction. Posting
 * this later therefore uses the bar's state at that time.
 */
public class TranslationUpdater implements Runnable {

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int alignmentMode;
    public final boolean animate;

    public TranslationUpdater(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int alignmentMode, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.alignmentMode = alignmentMode;
        this.animate = animate;
    }

    @Override
    public void run() {
        this.actionMenuView.setTranslationX(
                BottomAppBarMembers.getActionMenuViewTranslationX(
                        this.bottomAppBar,
                        this.actionMenuView,
                        this.alignmentMode,
                        this.animate));
    }
}
