package feature.home

/**
 * The month's spending against its budget, by MonthlySummary.computeBudgetLevel (1 to 4).
 */
enum class BudgetMood {
    NOT_TRACK, GOOD, OFF, TOO_BAD;

    companion object {
        fun of(level: Int): BudgetMood = values()[level - 1]
    }
}
