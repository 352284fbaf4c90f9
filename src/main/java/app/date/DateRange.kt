package app.date

import java.util.Date

/**
 * Both ends are inclusive.
 */
data class DateRange(val start: Date, val end: Date)
