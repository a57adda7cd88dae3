/*
 * Forwards a caught exception to the optional error callback, if one is given.
 */
package com.calrivik.android.data.repository

internal suspend fun exceptionReturned(
    onError: ((exception: Throwable) -> Unit)? = null,
    e: Exception
) {
    if (onError != null) {
        onError(e)
    }
}
