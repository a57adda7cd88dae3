package com.calrivik.android.data.repository

/**
 * Like reportException but takes any Throwable; dropped when onError is null.
 */
suspend fun reportThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
