package com.calrivik.android.data.repository

/**
 * When onError is null, the exception is dropped and never rethrown.
 */
fun notifyException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
