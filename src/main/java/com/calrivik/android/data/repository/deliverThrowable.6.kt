package com.calrivik.android.data.repository

/**
 * No-op when onError is null; the throwable passes through unchanged.
 */
suspend fun deliverThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
