package com.calrivik.android.data.repository

/**
 * A null onError silently drops the exception; nothing is rethrown.
 */
fun handleException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
