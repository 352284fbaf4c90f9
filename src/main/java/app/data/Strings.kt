@file:JvmName("Strings")

package app.data

/**
 * The string resource with this id, read through the application context.
 */
@JvmName("get")
fun Int.getResourceString(): String =
    StringResources.getResourceString("App.INSTANCE.applicationContext", this, "context.getString(id)")
