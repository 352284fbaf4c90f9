/*
 * Shows one month's summary: the month Date comes from the fragment arguments, the view model is
 * built through the injected factory, and each summary update is passed to UpdateMonthHandler.
 */
package app.budget.month

import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.main.MainFragmentInjector
import app.extension.lifecycle.observe
import ha.thanh.pfm.R
import java.util.Date
import javax.inject.Inject

class MonthPageFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var viewModel: ExpenseViewModel

    private val dateArg: Date by lazy {
        // Throws if the argument is missing, because null is cast to a non-null Date; it is read
        // lazily on first use.
        arguments?.getSerializable("key_month_info") as Date
    }

    override fun injectDependencies(): Unit? = getComponentFor(MainFragmentInjector::class.java)?.inject(this)

    override val layoutId: Int
        get() = R.layout.fragment_household_monthy

    override fun initViewModel() {
        viewModel = ViewModelProvider(this, factory)[ExpenseViewModel::class.java].also { vm ->
            observe(vm.summary) { UpdateMonthHandler(this).invoke(it) }

            vm.getData(dateArg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so on first display the data is requested twice, here and in
        // initViewModel.
        viewModel.getData(dateArg)
    }

    companion object {
        const val VERSION = 0
    }
}
