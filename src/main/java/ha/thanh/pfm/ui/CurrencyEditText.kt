package ha.thanh.pfm.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Amount field: its value is the number spelt by the digits of its text, 0 when there are none.
 */
class CurrencyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    val value: Long
        get() = text.toString().filter { it.isDigit() }.toLongOrNull() ?: 0L
}
