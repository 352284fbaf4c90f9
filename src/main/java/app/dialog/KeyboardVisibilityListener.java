/*
 * Watches global layout passes to detect when the soft keyboard opens or closes, and updates the
 * anchor view to match. On each pass it compares the visible window frame with the screen height
 * and acts only when the open or closed state changes. An EditText anchor gets a visible cursor on
 * opening and loses focus on closing; any other anchor is left alone.
 */
package app.dialog;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

final public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Holds the last detected state, so repeated layout passes in the same state do nothing.
     */
    public boolean keyboardOpen;
    final public View rootView;
    final public int screenHeight;
    final public Function0<View> anchorProvider;

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();

        this.rootView.getWindowVisibleDisplayFrame(visibleFrame);

        int height = this.screenHeight;

        // The keyboard counts as open when it hides more than 15% of the screen height.
        boolean isOpen = (double)(height - visibleFrame.bottom) > (double)height * 0.15D;

        if (isOpen == true) {
            if (!this.keyboardOpen) {
                this.keyboardOpen = true;

                // The anchor is asked for again on each change, so it may return a different view
                // or null. A null anchor fails the instanceof test and is skipped.
                View anchor = anchorProvider.invoke();

                if (anchor instanceof EditText) {
                    ((EditText) anchor).setCursorVisible(true);
                }
            }
        } else if (this.keyboardOpen == true) {
            this.keyboardOpen = false;

            View anchor = anchorProvider.invoke();

            if (anchor instanceof EditText) {
                ((EditText) anchor).clearFocus();
            }
        }

    }

    public KeyboardVisibilityListener(View rootView, Function0<? extends View> anchorProvider) {
        super();
        this.rootView = rootView;
        this.anchorProvider = (Function0<View>) anchorProvider;
        // The height comes from the system display metrics and is read once here.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        this.screenHeight = metrics.heightPixels;
    }
}
