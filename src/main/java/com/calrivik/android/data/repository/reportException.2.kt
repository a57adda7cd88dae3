package com.calrivik.android.data.repository

/**
 * Forwards the exception unchanged; a null callback silently drops it.
 */
suspend fun reportException(onError: ((Throwable) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
