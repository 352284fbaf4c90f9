package app.extension.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [work] in a new coroutine after waiting [time] milliseconds.
 */
fun delayFlow(time: Long, work: () -> Unit) {
    // Not tied to any caller scope, so the delay and work outlive the caller.
    GlobalScope.launch(Dispatchers.IO) {
        delay(time)
        // The child inherits Dispatchers.IO, so work never runs on the main thread.
        launch {
            work()
        }
    }
}
