package app.remote

/** Result checks of the coroutine bodies in this package. */
internal object ResultUtils {
    /** Rethrows the exception a failed result carries. */
    fun throwIfFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
