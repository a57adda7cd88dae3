/*
 * Passes a stored Exception to an optional callback on invoke, yielding null without one.
 */
package com.calrivik.android.data.repository

class AutoCompleteExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {
    suspend operator fun invoke(): Unit? =
        onError?.invoke(exception)
}
