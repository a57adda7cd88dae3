package com.calrivik.android.data.repository

/**
 * Does nothing when onError is null. Otherwise the exception is passed on unchanged.
 */
internal fun reportException(onError: ((Throwable) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
