package com.calrivik.android.data.repository

internal suspend fun notifyException(onError: ((Exception) -> Unit)?, e: Exception) {
    // A null onError silently drops the exception; nothing is rethrown.
    onError?.invoke(e)
}
