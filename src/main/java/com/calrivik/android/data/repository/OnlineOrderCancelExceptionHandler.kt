/*
 * Forwards a caught exception to an optional error callback; without one, nothing happens.
 */
package com.calrivik.android.data.repository

internal class OnlineOrderCancelExceptionHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val e: Exception
) {
    fun execute() {
        onError?.invoke(e)
    }
}
