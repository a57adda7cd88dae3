package com.calrivik.android.data.repository

/**
 * When onError is null, the throwable is dropped and never rethrown.
 */
fun notifyThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
