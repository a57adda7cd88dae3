package com.calrivik.android.data.repository

/**
 * A null onError silently drops the throwable; nothing is rethrown.
 */
fun handleThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
