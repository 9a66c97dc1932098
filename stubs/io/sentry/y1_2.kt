// Stand-in for the helper that hands channel results to their callbacks.
package io.sentry

object y1_2 {
    /** Hands a failed result to the callback. */
    fun <T> i(result: Result<T>, callback: (Result<T>) -> Unit) = callback(result)

    fun <T> j(value: T, callback: (Result<T>) -> Unit) = callback(Result.success(value))
}
