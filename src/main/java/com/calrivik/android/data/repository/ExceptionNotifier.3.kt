package com.calrivik.android.data.repository

/** Passes the exception to onError. */
internal fun notifyException(onError: ((Exception) -> Unit)?, e: Exception) {
    // With a null onError the exception is dropped, not rethrown.
    onError?.invoke(e)
}
