package app.calendar

import calendar.CalendarMonth

/**
 * Event posted with the month a page shows, for the whole month's records.
 */
class MonthUpdate(@JvmField val month: CalendarMonth)
