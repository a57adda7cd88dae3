package com.calrivik.android.data.repository

/**
 * A null callback silently drops the exception.
 */
private suspend fun notifyException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
