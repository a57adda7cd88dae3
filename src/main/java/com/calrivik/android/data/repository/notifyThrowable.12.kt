package com.calrivik.android.data.repository

internal suspend fun notifyThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // A null onError silently drops the throwable; nothing is rethrown.
    onError?.invoke(exception)
}
