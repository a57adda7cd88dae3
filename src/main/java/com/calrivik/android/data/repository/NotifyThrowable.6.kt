package com.calrivik.android.data.repository

/**
 * Notifies error callback with a pre-created throwable.
 */
suspend fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // Skipped when onError is null; the throwable is forwarded unchanged.
    onError?.invoke(exception)
}
