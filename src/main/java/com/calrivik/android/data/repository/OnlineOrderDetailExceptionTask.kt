/*
 * Passes the stored exception to an optional error callback. run returns null if none is set, else
 * Unit.
 */
package com.calrivik.android.data.repository

internal class OnlineOrderDetailExceptionTask(
    private val onError: ((Throwable) -> Unit)?,
    private val e: Exception
) {
    fun run(): Unit? {
        if (onError == null) {
            return null
        }
        onError(e)
        return Unit
    }
}
