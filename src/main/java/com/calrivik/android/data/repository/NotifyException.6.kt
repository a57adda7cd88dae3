package com.calrivik.android.data.repository

/**
 * Notifies error callback with the caught exception.
 */
suspend fun notifyException(
    onError: ((Throwable) -> Unit)?,
    e: Exception
) {
    // Skipped when onError is null; the exception is forwarded unchanged.
    onError?.invoke(e)
}
