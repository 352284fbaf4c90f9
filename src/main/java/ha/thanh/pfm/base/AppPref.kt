package ha.thanh.pfm.base

import android.content.Context
import android.content.SharedPreferences
import app.base.EncodedPreference
import ha.thanh.pfm.di.App

/**
 * The app's stored settings, each kept Base64-encoded under its own name.
 */
enum class AppPref : EncodedPreference {
    REMIND_STATUS,
    REMIND_TIME,
    IS_PREMIUM;

    override val preferences: SharedPreferences
        get() = App.getInstance().getSharedPreferences("app_pref", Context.MODE_PRIVATE)

    override val key: String
        get() = name

    override fun get(): Any? = getDecodedValue()

    /**
     * The stored flag, or defaultValue when none is stored.
     */
    fun boolOr(defaultValue: Boolean): Boolean = getDecodedValue()?.toString()?.toBoolean() ?: defaultValue
}
