package com.calrivik.android.data.repository

internal fun notifyException(
    onError: ((Throwable) -> Unit)?,
    e: Exception,
) {
    // Passes the exception unchanged; nothing happens when onError is null.
    onError?.invoke(e)
}
