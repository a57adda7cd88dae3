/*
 * Passes a stored Throwable to an optional error callback when invoked.
 */
package com.calrivik.android.data.repository

private class CommitCraftgateThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    suspend fun invokeSuspend() {
        onError?.invoke(exception)
    }
}
