package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base class for all view models
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * subclasses can update this value if an error happens.
     */
    val errors = MutableLiveData<Exception>()

    /**
     * Helper method for launching a coroutine on the Main thread.
     */
    fun launchMain(block: suspend () -> Unit) {
        // Cancelled when the view model is cleared; the block starts on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }

    fun launch(block: suspend () -> Unit) = launchMain(block)

}
