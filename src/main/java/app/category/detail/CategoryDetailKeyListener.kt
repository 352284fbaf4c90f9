/*
 * Handles key presses on a view of CategoryDetailActivity: pressing Enter down hides the soft
 * keyboard and consumes the event, while the Enter release and every other key return false so
 * other handlers still see them.
 */
package app.category.detail

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import ha.thanh.pfm.feature.category.detail.CategoryDetailActivity

class CategoryDetailKeyListener(private val activity: CategoryDetailActivity) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) return processKeyEvent(keyEvent)

        return false
    }

    private fun processKeyEvent(keyEvent: KeyEvent): Boolean {
        val action = keyEvent.action
        if (action == KeyEvent.ACTION_DOWN) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus!! throws if no view in the activity has focus when Enter goes down.
            inputManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            return true
        }
        return false
    }
}
