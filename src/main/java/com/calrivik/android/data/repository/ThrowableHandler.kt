package com.calrivik.android.data.repository

/**
 * Throwable'ları işlemek için handler
 */
internal fun handleThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // With no callback, the throwable is discarded, not rethrown or logged.
    onError?.invoke(exception)
}
