/*
 * Shows one month as a seven-column grid of days and posts day selections and month updates on
 * eventBus. monthInfoLiveData from MonthPageViewModel feeds each loaded CalendarMonth to the
 * adapter and keeps it in monthInfo for the adapter's second callback. viewModel is lateinit, so
 * initViewModel has to run before onResume calls loadMonth.
 */
package app.calendar

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DayAdapter
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.main.MainFragmentInjector
import calendar.CalendarMonth
import java.util.Date
import java.util.Objects
import javax.inject.Inject
import ha.thanh.pfm.R

class CalendarMonthFragment : BaseFragment() {

    @Inject lateinit var factory: ViewModelFactory
    private lateinit var viewModel: MonthPageViewModel
    private var monthInfo: CalendarMonth? = null
    /**
     * Neither callback posts anything while eventBus is null.
     */
    private val adapter: DayAdapter = DayAdapter(
        { eventBus?.post(DaySelected(it)) },
        { eventBus?.post(monthInfo?.let { MonthUpdate(it) }) }
    )
    /**
     * Read lazily from the key_month_info argument; if the argument is missing, this throws
     * NullPointerException with that message.
     */
    private val monthDate: Date by lazy {
        Objects.requireNonNull(
            arguments?.getSerializable("key_month_info"),
            "null cannot be cast to non-null type java.util.Date"
        ) as Date
    }

    override fun onPause() {
        super.onPause()
        // The selection is read before it is reset to -1, so onDayClickSelect still gets the index
        // of the day that was selected.
        val position = adapter.selectedIndex
        adapter.selectedIndex = -1
        adapter.onDayClickSelect(position, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMonth(monthDate)
    }

    override fun initViewModel() {
        view!!.findViewById<RecyclerView>(R.id.rvWeekDay)!!
            .apply {
                this.layoutManager = GridLayoutManager(requireContext(), 7)
                this.adapter = this@CalendarMonthFragment.adapter
            }
        viewModel = ViewModelProvider(this, factory)[MonthPageViewModel::class.java]
        viewModel.monthInfoLiveData.observe(this) {
            monthInfo = it
            adapter.onMonthInfo(it)
            // Only the page on screen announces its month.
            if (isResumed) eventBus?.post(MonthUpdate(it))
        }
        // onResume loads again, but MonthPageViewModel ignores loadMonth while an earlier load has
        // not yet emitted.
        viewModel.loadMonth(monthDate)
    }

    override fun injectDependencies(): Unit? {
        return getComponentFor(MainFragmentInjector::class.java)?.inject(this)
    }

    override val layoutId: Int
        get() = R.layout.fragment_calendar_monthly
}
