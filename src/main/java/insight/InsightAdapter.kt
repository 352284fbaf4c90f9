package insight

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.layout.inflate
import app.util2.DateUtils
import ha.thanh.pfm.R

/**
 * One bar a day in the home screen's week chart: the bar's height is the day's total against
 * maxAmount, with the day of the month below it.
 */
class InsightAdapter : RecyclerView.Adapter<InsightAdapter.DayViewHolder>() {

    @JvmField
    var maxAmount: Long = 0L

    @JvmField
    val items: MutableList<DailyInsight> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayViewHolder(parent.inflate(R.layout.item_insight_daily))

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val item = items[position]
        val share = if (maxAmount == 0L) 0f else item.totalExpense.toFloat() / maxAmount
        (holder.itemView.findViewById<View>(R.id.expenseBar).layoutParams as LinearLayout.LayoutParams).weight = share
        holder.itemView.findViewById<TextView>(R.id.tvIndex).text = DateUtils.getDayOfMonth(item.date).toString()
    }

    override fun getItemCount() = items.size

    class DayViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
