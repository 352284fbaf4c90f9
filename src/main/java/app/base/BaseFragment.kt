/*
 * Inflates the subclass's layoutId, then on view creation runs injectDependencies before
 * initViewModel, so view model setup can use injected fields. Dependencies come from the host
 * activity's component through getComponentFor, and the application's event bus is fetched lazily
 * and shared by the register and unregister helpers.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ha.thanh.pfm.di.App
import ha.thanh.pfm.di.component.HasComponent
import org.greenrobot.eventbus.EventBus

/**
 * Base class for all fragments
 */
abstract class BaseFragment : Fragment() {

    fun <C> getComponentFor(type: Class<C>): C? {
        // The host activity must implement HasComponent or this cast throws; type.cast throws
        // ClassCastException when the component is not of the requested type and returns null when
        // the component is null.
        return type.cast((activity as HasComponent<*>).getComponent())
    }

    abstract val layoutId: Int

    val eventBus: EventBus? by lazy(EventBusSupplier)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        injectDependencies()

        initViewModel()
    }

    /**
     * Will be invoked, use this to init view model.
     */
    abstract fun initViewModel()

    /**
     * Injects dependencies, use this for injection.
     */
    abstract fun injectDependencies(): Unit?

    fun registerEventBus() {
        val eventBus = this.eventBus
        // Checking isRegistered first turns a repeated call into a no-op instead of a second
        // registration.
        if (eventBus != null && !eventBus.isRegistered(this)) eventBus.register(this)
    }

    fun unregisterEventBus() {
        val eventBus = this.eventBus
        if (eventBus != null && eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    private object EventBusSupplier : () -> EventBus {
        override fun invoke(): EventBus = App.getInstance().getAppComponent().eventBus()
    }
}
