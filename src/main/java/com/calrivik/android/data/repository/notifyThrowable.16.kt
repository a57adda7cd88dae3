package com.calrivik.android.data.repository

private fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    // Forwards any Throwable unchanged; nothing happens when onError is null.
    onError?.invoke(exception)
}
