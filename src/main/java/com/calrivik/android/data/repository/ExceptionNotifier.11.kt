package com.calrivik.android.data.repository

internal fun notifyException(
    onError: ((Throwable) -> Unit)?,
    e: Exception
) {
    // Without a callback, the exception is dropped rather than rethrown.
    if (onError != null) {
        onError.invoke(e)
    }
}
