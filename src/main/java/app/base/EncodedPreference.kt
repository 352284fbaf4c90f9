package app.base

import android.content.SharedPreferences
import android.util.Base64

/**
 * A preference that will encode/decode its value.
 */
interface EncodedPreference {

    val preferences: SharedPreferences
    val key: String

    /**
     * Returns the value as a proper type.
     *
     * @returns the value as a proper type
     */
    fun get(): Any?

    fun getDecodedValue(): Any? {
        // A missing key or invalid Base64 both yield null; decode errors are only logged.
        return preferences.getString(key, null)?.let { value ->
            try {
                val decoded = Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                return String(decoded, Charsets.UTF_8)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return@let null
        }
    }

    /**
     * A null value reads as an empty string.
     */
    fun getValueAsString(): String = get()?.toString() ?: ""

    fun setValue(value: Any) {

        // Stores value.toString(), so the type is lost; "abc" is stored as "YWJj" plus the newline
        // Base64.DEFAULT appends.
        val encodedValue = Base64.encodeToString(value.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        preferences.edit().putString(key, encodedValue).apply()
    }

    companion object {
        fun put(preference: EncodedPreference, value: Any) = preference.setValue(value)

        /**
         * The stored text, or an empty string when none is stored.
         */
        fun getString(preference: EncodedPreference): String = preference.getDecodedValue()?.toString() ?: ""
    }
}
