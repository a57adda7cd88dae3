/*
 * Pairs an exception with an optional handler, so that invokeSuspend can forward the exception to
 * it or return null when the handler is absent.
 */
package com.calrivik.android.data.repository

internal class SearchFailureCallback(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {

    fun invokeSuspend(): Unit? {
        val resultException = onError ?: return null

        resultException.invoke(e)
        return Unit
    }
}
