package com.calrivik.android.data.repository

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun deliverException(
    onError: ((Throwable) -> Unit)?,
    e: Exception
) {
    // A null onError drops the exception. It is not rethrown.
    onError?.invoke(e)
}
