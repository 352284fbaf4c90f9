package app.extension.view

import android.view.View

/**
 * Click listener that hands the clicked view to a function.
 */
class ViewClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = onClick.invoke(view)
}
