package com.calrivik.android.data.repository

/**
 * Does nothing when onError is null. Otherwise the throwable is passed on unchanged.
 */
internal fun reportThrowable(onError: ((Throwable) -> Unit)?, e: Throwable) {
    onError?.invoke(e)
}
