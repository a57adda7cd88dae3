package com.calrivik.android.data.repository

/**
 * A null onError drops the exception; nothing here rethrows it.
 */
internal fun notifyException(
    onError: ((Throwable) -> Unit)?,
    e: Exception,
) {
    onError?.let { it.invoke(e) }
}
