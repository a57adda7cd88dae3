package com.calrivik.android.data.repository

/**
 * No-op when onError is null; the exception passes through unchanged.
 */
suspend fun deliverException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
