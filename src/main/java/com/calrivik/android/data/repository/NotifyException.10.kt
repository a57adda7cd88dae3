package com.calrivik.android.data.repository

/**
 * Hands the exception itself to onError, or does nothing without one.
 */
private suspend inline fun notifyException(
    onError: ((Any?) -> Unit)?,
    e: Exception
) {
    onError?.invoke(e)
}
