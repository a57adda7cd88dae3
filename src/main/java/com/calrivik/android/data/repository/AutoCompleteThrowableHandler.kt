/*
 * Passes a stored Throwable to an optional callback on invoke, yielding null without one.
 */
package com.calrivik.android.data.repository

class AutoCompleteThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    suspend operator fun invoke(): Unit? =
        onError?.invoke(exception)
}
