package feature.home

import kotlin.coroutines.Continuation

/**
 * Loads this month's records into the home view model.
 */
class HomeDataLoader(private val viewModel: HomeViewModel, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadRecordData()
    }
}
