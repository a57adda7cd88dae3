package com.calrivik.android.data.repository

internal fun Throwable.notifyThrowable(
    onError: ((Throwable) -> Unit)?
) {
    // A null onError swallows the throwable; nothing is thrown or logged.
    onError?.invoke(this)
}
