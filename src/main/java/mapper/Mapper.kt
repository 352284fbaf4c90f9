package mapper

import app.usecase.UseCase

/**
 * A use case whose work is a plain mapping of its input.
 */
abstract class Mapper : UseCase<Any, Any>() {

    abstract fun map(input: Any): Any

    override fun execute(input: Any): Any = map(input)
}
