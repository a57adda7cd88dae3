package com.calrivik.android.data.repository

// Genel Throwable
fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // A null handler drops the throwable without a trace.
    onError?.invoke(exception)
}
