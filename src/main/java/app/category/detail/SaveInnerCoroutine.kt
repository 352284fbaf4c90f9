/*
 * A suspend lambda that sends the category to updateCategory on the view model and collects the
 * returned flow, writing each emitted Unit into categoryDetail so its observers are notified.
 */
package app.category.detail

import app.summary.Category
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SaveInnerCoroutine(private val viewModel: CategoryViewModel, private val item: Category, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.updateCategory(item).collect(SaveInnerCollector(viewModel))

    class SaveInnerCollector(private val viewModel: CategoryViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.categoryDetail.value = value
        }
    }
}
