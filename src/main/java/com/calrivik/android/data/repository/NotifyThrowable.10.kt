package com.calrivik.android.data.repository

/**
 * Hands the throwable itself to onError, or does nothing without one.
 */
private suspend inline fun notifyThrowable(onError: ((Any?) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
