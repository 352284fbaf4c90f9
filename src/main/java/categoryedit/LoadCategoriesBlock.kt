package categoryedit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

private val loadCategories: suspend CoroutineScope.() -> Unit = {
    CategoryRepository.getAllCategory(Unit).collect { CategoryRepository.categories.addAll(it) }
}

/**
 * The block CategoryRepository runs while it is initialised: loads every category, off the
 * calling thread, into CategoryRepository.categories.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LoadCategoriesBlock(completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by (loadCategories as Function2<CoroutineScope, Continuation<Unit>, Any?>)
