package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** A touch listener that detects touches outside of a dialog's content rect and forwards them to the dialog. */
public class OutsideTouchListener implements View.OnTouchListener {

	/**
	 * Only the left and top of outsideForTouch are kept; they offset the content frame when
	 * hit-testing.
	 */
	public final Dialog dialog;
	public final int left, top, touchSlop;

	public OutsideTouchListener(Dialog dialog, Rect outsideForTouch) {
		this.dialog = dialog;
		this.left = outsideForTouch.left;
		this.top = outsideForTouch.top;
		ViewConfiguration configuration = ViewConfiguration.get(dialog.getContext());
		this.touchSlop = configuration.getScaledWindowTouchSlop();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		View contentView = view.findViewById(android.R.id.content);
		// The content frame is shifted by that offset while keeping its size, e.g. content at x 0
		// with width 300 and left 16 gives x 16 to 316.
		int boundaryLeft = contentView.getLeft() + left;
		int boundaryRight = boundaryLeft + contentView.getWidth();
		int boundaryTop = contentView.getTop() + top;
		int boundaryBottom = boundaryTop + contentView.getHeight();
		RectF boundaryRect = new RectF(boundaryLeft, boundaryTop, boundaryRight, boundaryBottom);

		boolean contains = boundaryRect.contains(event.getX(), event.getY());
		if (contains) {
			// Touches inside the content are not consumed, so the views under them handle them
			// normally.
			return false;
		}
		// The copy is rewritten below; the original event stays unchanged for the view.
		MotionEvent wrappedEvent = MotionEvent.obtain(event);

        /**
         * An ACTION_UP outside the content is reported to the dialog as ACTION_OUTSIDE.
         */
        if (event.getAction() == MotionEvent.ACTION_UP) {
            wrappedEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below API P the event becomes ACTION_DOWN, overriding the ACTION_OUTSIDE set above. Its
        // location is one pixel past the window touch slop, e.g. slop 8 gives (-9, -9), so the
        // point lies outside the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            wrappedEvent.setAction(MotionEvent.ACTION_DOWN);
            /* Touching outside the window's bounds as the replacement location for DOWN event. */
            wrappedEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();

        return dialog.onTouchEvent(wrappedEvent);
    }

}
