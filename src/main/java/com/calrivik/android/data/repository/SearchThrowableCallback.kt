/*
 * Forwards a stored throwable to an optional handler, returning Unit when the handler runs and
 * null when there is none.
 */
package com.calrivik.android.data.repository

internal class SearchThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {

    fun invokeSuspend(): Unit? {
        val resultException = onError ?: return null
        resultException.invoke(exception)
        return Unit
    }
}
