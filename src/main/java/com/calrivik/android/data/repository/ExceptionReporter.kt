package com.calrivik.android.data.repository

/**
 * Passes the exception to the callback when one is given, otherwise drops it.
 */
fun reportException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
