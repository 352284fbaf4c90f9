/*
 * Outcome categories for an InsightMessage; WeekInsightMessageCalculator picks exactly one of them
 * per call.
 */
package insight;

public enum InsightState {
    Good,
    TooMuch,
    Unknown,
    NoBudget,
    HighLight,
    Better;

    InsightState() {}
}
