/*
 * Event object that wraps one monthly summary so it can be posted on an event bus.
 */
package app.budget.month;

import app.summary.MonthlySummary;

public final class SummaryEvent {

	public final MonthlySummary summary;

	public SummaryEvent(MonthlySummary summary) {
		this.summary = summary;
	}
}
