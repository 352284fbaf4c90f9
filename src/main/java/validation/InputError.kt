package validation

/**
 * Errors of the input form, posted to the view model's errors.
 */
sealed class InputError : Exception() {

    object EmptyAmount : InputError()
}
