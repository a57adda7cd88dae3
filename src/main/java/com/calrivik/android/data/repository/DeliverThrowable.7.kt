package com.calrivik.android.data.repository

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun deliverThrowable(
    onError: ((Throwable) -> Unit)?,
    t: Throwable
) {
    // A null onError drops the throwable. It is not rethrown.
    onError?.invoke(t)
}
