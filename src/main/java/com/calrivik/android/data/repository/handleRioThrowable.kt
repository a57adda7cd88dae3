/*
 * Forwards any Throwable unchanged to an optional error callback, and does nothing if it is
 * absent.
 */
package com.calrivik.android.data.repository

private suspend fun handleRioThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
