/*
 * Streams records dated from the start to the end of today's month into RecordDataCollector.
 */
package feature.home

import app.date.DateRange
import app.util2.DateUtils

internal suspend fun HomeViewModel.loadRecordData() {
    getRecordByDate(
        DateRange(
            DateUtils.startOfMonth(today),
            DateUtils.endOfMonth(today),
        )
    ).collect(RecordDataCollector(this))
}
