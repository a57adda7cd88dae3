/*
 * Calling an instance like a function hands the stored exception to onError, which takes any
 * Throwable.
 */
package com.calrivik.android.data.repository

class ExceptionHandler3(
    private val onError: ((error: Throwable) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke() {
        onError?.invoke(e)
    }
}
