package com.calrivik.android.data.repository

internal fun notifyException(onError: ((Exception) -> Unit)?, e: Exception) {
    // Without a callback the exception is dropped, not rethrown.
    onError?.invoke(e)
}
