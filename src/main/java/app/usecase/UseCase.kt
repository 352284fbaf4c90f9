package app.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Base of the use cases: execute does the work, invoke runs it off the main thread as a Flow.
 */
abstract class UseCase<I, O> {

    abstract fun execute(input: I): O

    operator fun invoke(input: I): Flow<O> = flow { emit(execute(input)) }.flowOn(Dispatchers.IO)
}
