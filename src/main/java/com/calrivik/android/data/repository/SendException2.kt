/*
 * Passes e unchanged to onError; a null onError makes it a no-op.
 */
package com.calrivik.android.data.repository

suspend fun sendException2(
    onError: ((Throwable) -> Unit)?,
    e: Exception,
) {
    onError?.let { onError ->
        onError(e)
    }
}
