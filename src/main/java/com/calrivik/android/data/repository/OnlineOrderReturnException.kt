/*
 * Passes a stored exception to an optional error callback, and does nothing when no callback is
 * set.
 */
package com.calrivik.android.data.repository

internal class OnlineOrderReturnException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun invoke() {
        if (onError == null) return
        onError.invoke(e)
    }
}
