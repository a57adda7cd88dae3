/*
 * Passes the held Throwable to onError on invokeSuspend, or does nothing when onError is null.
 */
package com.calrivik.android.data.repository

private class ThrowableInvoker(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    suspend fun invokeSuspend() {
        onError?.invoke(exception)
    }
}
