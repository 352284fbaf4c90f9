/*
 * Fills the home header from a monthly summary: spent amount, budget, remaining amount, today's
 * date, a mood message with icon and click behaviour, and a month-progress bar. The class carries
 * the metadata of a one-argument reference to HomeFragment's updateMonthlyInfo, bound to the given
 * fragment, so it can stand where that function reference is expected. Budget figures are read
 * from CategoryRepository.INSTANCE at call time, not from the summary.
 */
package feature.home

import android.widget.ImageView
import android.widget.LinearLayout
import android.view.View
import app.data.ExpenseBarRunnable
import app.data.getResourceString
import app.extension.view.setOnClick
import app.extension.view.setVisible
import format.formatCurrency
import app.summary.MonthlySummary
import app.util2.DateUtils
import categoryedit.CategoryRepository
import com.google.android.material.textview.MaterialTextView
import feature.home.header.NotTrackedAnimator
import feature.home.header.OffStyle
import feature.home.header.TooBadStyle
import ha.thanh.pfm.R
import ha.thanh.pfm.feature.main.home.header.HomeHeaderView
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl

class MonthlyInfoUpdater(private val fragment: HomeFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        HomeFragment::class.java,
        "updateMonthlyInfo",
        "updateMonthlyInfo(Lha/thanh/pfm/domain/category/MonthlySummary;)V",
        0,
    ),
    Function1<MonthlySummary?, Any?> {
    /**
     * Runs synchronously on the header views, except the expense bar update, which is posted to
     * run later.
     */
    override fun invoke(monthlySummary: MonthlySummary?) {

        // A null summary leaves every header view as it was.
        if (monthlySummary == null) {
            return
        }

        // The double-bang throws if the fragment has no view or the header is missing, so this
        // must only run while the fragment view exists.
        val view = fragment.view?.findViewById<HomeHeaderView>(R.id.summaryView)!!
        view.findViewById<MaterialTextView>(R.id.tvExpenseAmount).text =
            monthlySummary.totalExpense.formatCurrency()
        val budgetAmount = view.findViewById<MaterialTextView>(R.id.tvBudgetAmount)
        val totalBalance = CategoryRepository.INSTANCE.totalBalance
        // A zero balance is read as no budget and shows that text instead of a formatted zero.
        budgetAmount.text =
            if (totalBalance == 0L) R.string.no_budget_set.getResourceString() else totalBalance.formatCurrency()
        // The remaining amount is floored at zero: a balance of 500 with 700 spent shows 0, not
        // -200.
        view.findViewById<MaterialTextView>(R.id.tvAvailable).text =
            (CategoryRepository.INSTANCE.totalBalance - monthlySummary.totalExpense).coerceAtLeast(0).formatCurrency()

        view.findViewById<MaterialTextView>(R.id.tvDay).text = DateUtils.formatAsDateString(Date())

        // Posted with an 800 ms delay on the expense bar's message queue, so it runs after this
        // method returns; the runnable keeps both the header and this summary.
        view.findViewById<View>(R.id.expenseBar)
            .postDelayed(ExpenseBarRunnable(view, monthlySummary), 800L)


        // Each mood except GOOD shows imgMore and sets a click handler. GOOD hides imgMore and
        // drops the handler an earlier mood set.
        when (BudgetMood.of(monthlySummary.computeBudgetLevel())) {
            BudgetMood.NOT_TRACK -> {
                val imgMore = view.findViewById<ImageView>(R.id.imgMore)
                imgMore.setVisible()
                view.setOnClick(NotTrackedAnimator(view))
                view.findViewById<MaterialTextView>(R.id.tvMessage)
                    .setText(R.string.home_message_not_track)
                view.findViewById<MaterialTextView>(R.id.tvMessage2)
                    .setText(R.string.home_message_not_track_sub)
            }

            BudgetMood.GOOD -> {
                val imgMore = view.findViewById<ImageView>(R.id.imgMore)
                imgMore.visibility = View.GONE
                view.setOnClickListener(null)
                view.findViewById<MaterialTextView>(R.id.tvMessage)
                    .setText(R.string.home_message_good)
                view.findViewById<MaterialTextView>(R.id.tvMessage2)
                    .setText(R.string.home_message_good_sub)
            }

            BudgetMood.OFF -> {
                val imgMore = view.findViewById<ImageView>(R.id.imgMore)
                imgMore.setVisible()
                view.setOnClick(OffStyle)
                view.findViewById<MaterialTextView>(R.id.tvMessage)
                    .setText(R.string.home_message_off)
                view.findViewById<MaterialTextView>(R.id.tvMessage2)
                    .setText(R.string.home_message_off_sub)
            }

            BudgetMood.TOO_BAD -> {
                val imgMore = view.findViewById<ImageView>(R.id.imgMore)
                imgMore.setVisible()
                view.setOnClick(TooBadStyle)
                view.findViewById<MaterialTextView>(R.id.tvMessage)
                    .setText(R.string.home_message_too_bad)
                view.findViewById<MaterialTextView>(R.id.tvMessage2)
                    .setText(R.string.home_message_too_bad_sub)
            }
        }


        view.findViewById<ImageView>(R.id.imgCheck).apply {
            // The mood is computed again from the same summary, so the icon matches the branch
            // taken above; the icon is made visible for every mood.
            val indexer = when (BudgetMood.of(monthlySummary.computeBudgetLevel())) {
                BudgetMood.NOT_TRACK -> R.drawable.ic_sceptic
                BudgetMood.GOOD -> R.drawable.ic_happy
                BudgetMood.OFF -> R.drawable.ic_meh
                BudgetMood.TOO_BAD -> R.drawable.ic_sad
            }
            setImageResource(indexer)
            setVisible()
        }

        val params = view.findViewById<View>(R.id.trackBar).layoutParams as LinearLayout.LayoutParams
        // The weight is the day of the month over a fixed 30: day 15 gives 0.5, day 31 gives about
        // 1.03.
        params.weight = DateUtils.getDayOfMonth(Date()) / 30f
        view.findViewById<LinearLayout>(R.id.trackView).setVisible()
        // The params object was changed in place rather than set again, so a layout request is
        // needed for the new weight to apply.
        view.findViewById<View>(R.id.trackBar).requestLayout()

    }
}
