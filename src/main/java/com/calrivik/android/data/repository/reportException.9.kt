package com.calrivik.android.data.repository

/**
 * Passes the exception through unchanged; does nothing when onError is null.
 */
suspend inline fun reportException(onError: ((Throwable) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
