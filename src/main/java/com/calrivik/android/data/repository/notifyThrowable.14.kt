package com.calrivik.android.data.repository

/**
 * A null callback silently drops the throwable.
 */
private suspend fun notifyThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
