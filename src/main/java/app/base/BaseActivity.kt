package app.base

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import ha.thanh.pfm.R
import ha.thanh.pfm.di.App
import ha.thanh.pfm.di.component.AppComponent
import org.greenrobot.eventbus.EventBus

/**
 * Base class for all activities
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Resolved from the App singleton on first access, not at construction.
     */
    val eventBus: EventBus? by lazy(ActivityComponentSupplier)

    val appComponent: AppComponent
        get() = (application as App).getAppComponent()

    abstract val layoutId: Int

    /**
     * This is to close keyboard when tap outside
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While a view holds focus, a touch outside it hides the keyboard first.
        val view = currentFocus
        if (view != null && !Rect().also { view.getGlobalVisibleRect(it) }.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // The event is still dispatched normally, so the touch itself is not consumed.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before initViews() so its views can be looked up there.
        setContentView(layoutId)

        // Dependencies are injected before initViews() and setupListeners() so both can use them.
        injectDependencies()

        initViews()

        // Optional: layouts without R.id.imgBack simply get no back handler.
        findViewById<ImageView>(R.id.imgBack)?.setOnClickListener { onBackPressed() }

        setupListeners()
    }

    /**
     * Will be invoked after injectDependencies(), use this to init view and set default data.
     */
    abstract fun initViews()

    /**
     * Will be invoked after initViews(), use this to setup listeners.
     */
    abstract fun setupListeners()

    /**
     * Injects dependencies.
     */
    abstract fun injectDependencies()

    private object ActivityComponentSupplier : () -> EventBus {
        override fun invoke(): EventBus = App.getInstance().getAppComponent().eventBus()
    }
}
