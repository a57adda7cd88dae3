package com.calrivik.android.data.repository

// Genel Exception
fun notifyException(
    onError: ((Exception) -> Unit)?,
    e: Exception
) {
    // A null handler drops the exception without a trace.
    onError?.invoke(e)
}
