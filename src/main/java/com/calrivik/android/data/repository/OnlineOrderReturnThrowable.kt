/*
 * Passes a stored throwable to an optional error callback, and does nothing when no callback is
 * set.
 */
package com.calrivik.android.data.repository

internal class OnlineOrderReturnThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun invoke() {
        if (onError == null) return
        onError.invoke(exception)
    }
}
