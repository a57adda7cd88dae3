package com.calrivik.android.data.repository

/**
 * Passes the exception on unchanged, and does nothing without a handler.
 */
fun notifyException(onError: ((Exception) -> Unit)?, exception: Exception) {
    onError?.invoke(exception)
}
