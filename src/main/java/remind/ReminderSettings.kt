package remind

import java.util.Date

/**
 * The daily reminder: whether it is on and at what time of day.
 */
data class ReminderSettings(@JvmField val enabled: Boolean, @JvmField val time: Date)
