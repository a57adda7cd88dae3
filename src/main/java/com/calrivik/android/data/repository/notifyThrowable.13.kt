package com.calrivik.android.data.repository

suspend fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // Without onError the throwable is dropped, not rethrown.
    onError?.let {
        onError(exception)
    }
}
