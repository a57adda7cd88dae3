/*
 * Passes the held exception to onError when invokeSuspend runs, if onError is set.
 */
package com.calrivik.android.data.repository

private class ExceptionInvoker(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    suspend fun invokeSuspend() {
        onError?.invoke(e)
    }
}
