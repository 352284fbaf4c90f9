/*
 * Shows one row per spending category in a RecyclerView, with AsyncListDiffer working out list
 * changes off the main thread. A full bind fills the icon, the amounts, an animated expense bar
 * and a status message. When only the expense or the budget changed, the diff callback packs the
 * new values into a Bundle payload, and the partial bind redraws only the views that depend on
 * them. Two maps, shared by the view holders and the diff callback, carry state from one bind to
 * the next: the budget last shown for each category id, and the bar weight that the next animation
 * starts from.
 */
package budget

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import categoryedit.CategoryRepository
import com.google.android.material.textview.MaterialTextView
import format.calculatePercentageOf
import format.formatCurrency
import ha.thanh.pfm.R
import ha.thanh.pfm.di.App
import java.util.Date
import app.layout.inflate
import app.summary.CategorySummary
import app.util2.DateUtils
import app.extension.view.AnimateWeightListener
import app.extension.view.hide
import app.extension.view.setVisible

class BudgetCategoryAdapter(
    val onItemClick: (CategorySummary) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<CategorySummary>>() {

    /**
     * Budget last bound for each category id. The diff callback compares incoming budgets against
     * this map rather than against the old item, so every path that shows a budget (full bind and
     * budget payload) must update it.
     */
    val budgetByCategory = hashMapOf<Int, Long>()
    /**
     * Last target bar weight for each category id, used as the start value of the next animation
     * so the bar moves from where it was.
     */
    val barWeights = hashMapOf<Int, Float>()

    inner class CategoryViewHolder(val root: View) : BaseViewHolder<CategorySummary>(root) {

        // The budget is recorded before anything is drawn, so the next diff compares against what
        // this row now shows.
        override fun bind(item: CategorySummary) {
            val itemView = root

            recordBudget(item)

            setBudget(item.category.budget)
            updateExpenseBar(item)

            itemView.findViewById<ImageView>(R.id.imgCategory).let {
                it.setImageResource(
                        CategoryRepository.INSTANCE.getIconResource(itemView.context, item.category)
                )
            }
            itemView.findViewById<MaterialTextView>(R.id.tvExpenseAmount).text =
                    item.totalExpense.formatCurrency()
            itemView.findViewById<MaterialTextView>(R.id.tvCategory).text = item.category.name
            updateStatusMessage(item)
        }

        // The per-day figure is budget / 30 in Long division, e.g. 3000 gives 100 and 3100 gives
        // 103 (remainder dropped). A zero budget overwrites the amount text with the no-budget
        // message and hides the per-day line.
        fun setBudget(budget: Long) {
            val itemView = root
            itemView.findViewById<MaterialTextView>(R.id.tvBudgetAmount).text =
                    budget.formatCurrency()
            if (budget != 0L) {
                itemView.findViewById<MaterialTextView>(R.id.tvPerday).text =
                        App.INSTANCE.applicationContext.resources.getString(R.string.per_day, (budget / 30).formatCurrency())
                itemView.findViewById<MaterialTextView>(R.id.tvPerday).setVisible()
            } else {
                itemView.findViewById<MaterialTextView>(R.id.tvBudgetAmount).text =
                    App.INSTANCE.applicationContext.getString(R.string.no_budget_set)
                itemView.findViewById<MaterialTextView>(R.id.tvPerday).hide()
            }
        }

        // With no budget, the expense is measured against itself. The ratio is floored at 0.03 so
        // that a category with little or no spending still shows a sliver of bar.
        fun updateExpenseBar(summary: CategorySummary) {
            val itemView = root
            val expense = summary.totalExpense
            val budget = if (summary.category.budget != 0L) summary.category.budget else expense
            val ratio = (expense calculatePercentageOf budget).coerceAtLeast(0.03f)

            val bar = itemView.findViewById<View>(R.id.expenseBar)
            // A category with no stored weight animates up from 0.
            val initialWeight = barWeights[summary.category.id] ?: 0f
            val interpolator = AccelerateInterpolator()

            val params = (bar.layoutParams as LinearLayout.LayoutParams)
            // If the layout weight already equals the target, no animation runs, but the target is
            // still stored below.
            if (params.weight != ratio) {
                val animator = ValueAnimator.ofFloat(initialWeight, ratio)
                animator.interpolator = interpolator
                animator.duration = 400
                animator.addUpdateListener(AnimateWeightListener(params, bar))
                animator.start()
            }
            // Stored whether or not an animation ran, so the next change starts from this value.
            barWeights[summary.category.id] = ratio

        }

        // The budget is prorated only for the current month. Example: budget 3000 with a
        // day-of-month value of 15 gives 1500. An expense up to 1575 (105%) is level 3, from 2025
        // (135%) upward is level 1, and anything in between is level 2. Past months use the full
        // 3000.
        fun updateStatusMessage(summary: CategorySummary) {
            var icon: Int = -1
            var message: Int = -1
            var categoryName = summary.category.name.lowercase()
            val isCurrent = summary.isCurrentMonth
            // 1: far over budget, 2: over budget, 3: within budget, 4: no budget set
            val budgetLevel: Int =
                if (summary.category.budget != 0L) {
                    val monthBudget = summary.category.budget
                    val expenseTilNow = summary.totalExpense.toDouble()
                    val proratedBudget =
                        monthBudget * if (isCurrent)
                            (DateUtils.getDayOfMonth(Date()) / 30f) else 1f
                    if (expenseTilNow <= 1.05 * proratedBudget) 3
                    else if (expenseTilNow >= proratedBudget * 1.35) 1 else 2
                } else 4
            when (budgetLevel) {
                1 -> {
                    message = R.string.message_totally_not_ok
                    icon = R.drawable.ic_sad
                }
                2 -> {
                    message = R.string.message_not_ok
                    icon = R.drawable.ic_meh
                }
                3 -> {
                    message = R.string.message_neutral
                    icon = R.drawable.ic_happy
                }
                4 -> {
                    message = R.string.message_not_track
                    icon = R.drawable.ic_sceptic
                }
            }
            val itemView = root
            // Levels 1 to 4 each set both values, so the -1 sentinels only guard against a level
            // outside that range.
            if (message != -1 && icon != -1) {
                itemView.findViewById<MaterialTextView>(R.id.tvMessage).text =
                        App.INSTANCE.applicationContext.resources.getString(message, categoryName)
                itemView.findViewById<ImageView>(R.id.imgTrack).setImageResource(icon)
            }
        }

        // Must run whenever a budget is put on screen, or later diffs compare against a stale
        // value.
        fun recordBudget(summary: CategorySummary) {
            budgetByCategory[summary.category.id] = summary.category.budget
        }
    }



    @JvmField
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<CategorySummary>() {

        // The recorded-budget check reports a change for a row whose shown budget differs from the
        // new one, even when the two summaries compare equal.
        override fun areContentsTheSame(oldItem: CategorySummary, newItem: CategorySummary): Boolean {
            // Same only when the summary and the recorded budget both match
            return (oldItem == newItem) && (
                budgetByCategory[oldItem.category.id] == newItem.category.budget)
        }

        // Rows are matched by category id, so a category whose figures change keeps its position
        // identity and can be bound with a payload.
        override fun areItemsTheSame(oldItem: CategorySummary, newItem: CategorySummary): Boolean {
            return oldItem.category.id == newItem.category.id
        }

        // Only changed values go into the Bundle. The budget is compared against the recorded map,
        // not the old item, so it tracks what the row actually shows.
        override fun getChangePayload(oldItem: CategorySummary, newItem: CategorySummary) = Bundle().apply {
            if (oldItem.totalExpense != newItem.totalExpense) {
                putLong("expense", newItem.totalExpense)
            }

            if (budgetByCategory[oldItem.category.id] != newItem.category.budget) {
                putLong("budget", newItem.category.budget)
            }

        }

    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CategorySummary> {
        val view = parent.inflate(R.layout.item_category_summary)
        return CategoryViewHolder(view)
    }

    /**
     * Every row uses the same layout and holder.
     */
    override fun getItemViewType(position: Int) = 1

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: BaseViewHolder<CategorySummary>, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CategorySummary>, position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val viewHolder = holder as CategoryViewHolder
            val currentItem = differ.currentList[position]

            // Only the first payload is read; a missing or non-Bundle payload leaves the row
            // unchanged.
            val payload = payloads.getOrNull(0) as? Bundle ?: return
            // Only the keys the payload holds changed, so a budget or expense that fell to 0 is
            // still a change.
            val budget = payload.getLong("budget", 0L)
            if (payload.containsKey("budget")) {
                // Recording before drawing keeps the budget map in step with the screen.
                viewHolder.recordBudget(currentItem)
                viewHolder.setBudget(budget)
            }

            if (payload.containsKey("expense")) {
                viewHolder.root.findViewById<MaterialTextView>(R.id.tvExpenseAmount).text =
                    currentItem.totalExpense.formatCurrency()
            }

            // The bar and the status message depend on both expense and budget, so either change
            // redraws both.
            if (payload.containsKey("expense") || payload.containsKey("budget")) {
                viewHolder.updateExpenseBar(currentItem)
                viewHolder.updateStatusMessage(currentItem)
            }

        }
    }
}
