package com.calrivik.android.data.repository

/**
 * Passes the throwable through unchanged; does nothing when onError is null.
 */
suspend inline fun reportThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
