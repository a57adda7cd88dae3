package com.calrivik.android.data.repository

suspend fun notifyException(
    onError: ((Throwable) -> Unit)?,
    e: Exception
) {
    // Without onError the exception is dropped, not rethrown.
    onError?.let {
        onError(e)
    }
}
