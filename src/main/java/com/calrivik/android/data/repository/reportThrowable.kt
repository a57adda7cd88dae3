package com.calrivik.android.data.repository

/**
 * With no onError the throwable is dropped, not rethrown.
 */
private fun reportThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
