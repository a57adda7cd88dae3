/*
 * Passes a stored Exception to an optional error callback when invoked.
 */
package com.calrivik.android.data.repository

private class CommitCraftgateFailure(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {
    suspend fun invokeSuspend() {
        onError?.invoke(exception)
    }
}
