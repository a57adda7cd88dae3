package com.calrivik.android.data.repository

/**
 * Passes the exception unchanged to onError. A null onError drops it silently.
 */
fun notifyException(
    onError: ((Throwable) -> Unit)?,
    e: Exception,
) {
    onError?.let {
        it(e)
    }
}
