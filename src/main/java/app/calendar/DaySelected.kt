package app.calendar

import calendar.DayBucket

/**
 * Event posted when a day is tapped in a month page; state is that day with its records.
 */
class DaySelected(@JvmField val state: DayBucket)
