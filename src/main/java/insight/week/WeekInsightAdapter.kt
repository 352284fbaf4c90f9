/*
 * Shows each WeeklyInsight as a row with a week label, a shadow on the row at selectedIndex, and a
 * bar sized by the week's expense against maxAmount. Rows alternate between two bar drawables by
 * the parity of their binding position. A rebind with payloads only updates the shadow from the
 * last payload; a rebind without payloads binds the whole row again.
 */
package insight.week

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
import insight.WeeklyInsight
import java.util.Date
import java.util.HashMap
import kotlinx.android.synthetic.main.item_insight_weekly.view.*

class WeekInsightAdapter(
    @JvmField val onSelected: (WeeklyInsight) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<WeeklyInsight>>() {

    // The row whose binding position matches this value gets the shadow; it is 0 by default.
    @JvmField var selectedIndex: Int = 0
    @JvmField var maxAmount: Long = 0
    @JvmField var items: List<WeeklyInsight> = ArrayList()
    // Keyed by week start date rather than by position, so a stored height survives view
    // recycling; weeks with the same start date share one entry.
    private val animatedValues = HashMap<Date, Float>()

    override fun onBindViewHolder(holder: BaseViewHolder<WeeklyInsight>, position: Int) {
        val item = items[position]
        val viewHolder = holder as WeekViewHolder
        viewHolder.root.run {
            expenseBar.setBackgroundResource(
                if (viewHolder.bindingAdapterPosition % 2 == 0) {
                    R.drawable.shape_daily_bar
                } else {
                    R.drawable.shape_daily_bar_2
                }
            )
            tvIndex.text = DateFormatter.formatDate(1, item.start, null, 2, null)

            val isSelected = viewHolder.bindingAdapterPosition == selectedIndex
            shadow.setVisible(isSelected)

            setOnClickListener(CategoryItemClickListener(this@WeekInsightAdapter, viewHolder, item))

            // Drives the bar's height based on how much you spent this week.
            // The animatedValues map keeps the last height per week, so the bar
            // animates from there.
            // 0.05 is the minimum so empty weeks still show a small bar.
            val heightRatio = AdsUtils.clampedRatio(item.totalExpense, maxAmount).coerceAtLeast(0.05f)
            // Example: if clampedRatio returns 0.02, the bar targets 0.05; if it returns 0.6, the
            // bar targets 0.6. Either way it animates from the height stored for that week.
            expenseBar.animateWeightVelocity(animatedValues[item.start] ?: 0f, heightRatio, 0.5f)
            animatedValues[item.start] = heightRatio
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<WeeklyInsight>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            (holder as WeekViewHolder).root.run {
                // RecyclerView can merge several payloads into one rebind, and only the last one
                // decides whether the shadow shows.
                this.shadow.setVisible(payloads.last() as Boolean)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WeeklyInsight> {
        return WeekViewHolder(
            parent.inflate(R.layout.item_insight_weekly)
        )
    }

    override fun getItemCount(): Int = items.size

    class WeekViewHolder(val root: View) : BaseViewHolder<WeeklyInsight>(root)
}
