/*
 * Forwards a throwable to the optional error callback; without a callback, it is dropped.
 */
package com.calrivik.android.data.repository

internal suspend fun throwableReturned(
    onError: ((exception: Throwable) -> Unit)? = null,
    exception: Throwable
) {
    if (onError != null) {
        onError(exception)
    }
}
