/*
 * Forwards a stored throwable to an optional error callback. It returns Unit when the callback was
 * called and null when there is none.
 */
package com.calrivik.android.data.repository

internal class OnlineOrderDetailThrowableTask(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun run(): Unit? {
        if (onError == null) {
            return null
        }
        onError(exception)
        return Unit
    }
}
