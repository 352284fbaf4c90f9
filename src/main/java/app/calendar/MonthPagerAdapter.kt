/*
 * Pager adapter that shows one month fragment for each entry of months, passing each fragment its
 * month as a serializable Date in its arguments.
 */
package app.calendar

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Date

/**
 * One CalendarMonthFragment per month in months, which gets its month under "key_month_info".
 */
class MonthPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Callers fill this list; the adapter sees a change to it only after it is notified of that
     * change.
     */
    @JvmField
    val months: MutableList<Date> = ArrayList()

    override fun getItemCount(): Int = months.size

    override fun createFragment(position: Int): Fragment = CalendarMonthFragment().apply {
        // Arguments survive fragment recreation, so a created page keeps its month without reading
        // this list again.
        arguments = Bundle().apply { putSerializable("key_month_info", months[position]) }
    }
}
