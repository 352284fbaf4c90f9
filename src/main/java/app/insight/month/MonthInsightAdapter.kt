/*
 * Shows each MonthlyInsight as a row with a date label, a selection shadow and a bar whose height
 * follows the month's expense relative to maxAmount. The owner sets items, maxAmount and
 * selectedIndex, and the full bind reads all three. The payload bind only toggles the shadow. Bar
 * heights are remembered per month start date in animatedValues, so rebinding a month animates its
 * bar from the last height shown for it.
 */
package app.insight.month

import ads.AdsUtils
import format.DateFormatter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.category.detail.CategoryItemClickListener
import app.extension.view.animateWeightVelocity
import app.extension.view.setVisible
import app.layout.inflate
import ha.thanh.pfm.R
import insight.MonthlyInsight
import java.util.Date
import java.util.HashMap
import kotlinx.android.synthetic.main.item_insight_monthly.view.*

class MonthInsightAdapter(
    @JvmField val onSelected: (MonthlyInsight) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<MonthlyInsight>>() {

    // Compared with each row's binding position; with the default 0 the first row shows as
    // selected until this is changed.
    @JvmField var selectedIndex: Int = 0
    @JvmField var maxAmount: Long = 0
    @JvmField var items: List<MonthlyInsight> = ArrayList()
    private val animatedValues = HashMap<Date, Float>()

    override fun onBindViewHolder(holder: BaseViewHolder<MonthlyInsight>, position: Int) {
        val item = items[position]
        val viewHolder = holder as MonthViewHolder
        viewHolder.root.run {
            expenseBar.setBackgroundResource(
                if (viewHolder.bindingAdapterPosition % 2 == 0) {
                    R.drawable.shape_weekly_bar
                } else {
                    R.drawable.shape_weekly_bar_2
                }
            )
            tvIndex.text = DateFormatter.formatDate(9, item.start, null, 2, null)

            val isSelected = viewHolder.bindingAdapterPosition == selectedIndex
            shadow.setVisible(isSelected)

            setOnClickListener(CategoryItemClickListener(this@MonthInsightAdapter, viewHolder, item))

            // Drives the bar's height based on how much you spent this month.
            val heightRatio = AdsUtils.clampedRatio(item.totalExpense, maxAmount).coerceAtLeast(0.05f)
            // The stored height is read here before the next line overwrites it, so the bar
            // animates from the old ratio to the new one. A month bound for the first time starts
            // from 0.
            expenseBar.animateWeightVelocity(animatedValues[item.start] ?: 0f, heightRatio, 0.5f)
            animatedValues[item.start] = heightRatio
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MonthlyInsight>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list means only the selection changed. The last payload, cast to
        // Boolean, sets the shadow and nothing else in the row is rebound.
        if (payloads.isNotEmpty()) {
            (holder as MonthViewHolder).root.run {
                this.shadow.setVisible(payloads.last() as Boolean)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MonthlyInsight> {
        return MonthViewHolder(
            parent.inflate(R.layout.item_insight_monthly)
        )
    }

    override fun onViewRecycled(holder: BaseViewHolder<MonthlyInsight>) {
        val viewHolder = holder as MonthViewHolder
    }

    override fun getItemCount(): Int = items.size

    class MonthViewHolder(val root: View) : BaseViewHolder<MonthlyInsight>(root)
}
