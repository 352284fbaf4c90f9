@file:JvmName("LayoutInflaterUtils")

package app.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a row layout with this parent's layout params, without attaching it.
 */
fun ViewGroup.inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)
