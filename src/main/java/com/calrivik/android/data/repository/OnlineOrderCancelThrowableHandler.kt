/*
 * Passes a throwable to an optional error callback; without one it is dropped.
 */
package com.calrivik.android.data.repository

internal class OnlineOrderCancelThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun execute() {
        onError?.invoke(exception)
    }
}
