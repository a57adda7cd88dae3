package com.calrivik.android.data.repository

/**
 * Exception'ları işlemek için handler
 */
private fun handleException(
    onError: ((Throwable) -> Unit)?,
    e: Exception
) {
    // With a null callback, the exception is dropped, not rethrown.
    onError?.invoke(e)
}
