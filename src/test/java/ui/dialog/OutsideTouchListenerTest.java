/*
 * Checks that OutsideTouchListener, given a shown dialog that cancels on outside touch and a Rect
 * of 16 on each side, treats an ACTION_UP far from the content as an outside touch. It must report
 * the event as handled, and the dialog must close.
 */
package ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideTouchListenerTest {

    @Test
    public void touchOutsideTheContentReachesTheDialogAsOutside() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View decor = dialog.getWindow().getDecorView();
        // Rect(16, 16, 16, 16) sets left, top, right and bottom all to 16.
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(16, 16, 16, 16));

        long now = SystemClock.uptimeMillis();
        // The point 100000, 100000 lies far past the content, so the listener must count it as
        // outside and return true.
        assertTrue(listener.onTouch(decor, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100000f, 100000f, 0)));
        // The dialog closing shows the touch reached it as an outside touch while
        // canceledOnTouchOutside was on.
        assertFalse(dialog.isShowing());
    }
}
