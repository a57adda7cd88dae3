/*
 * Forwards exception unchanged to onError; does nothing when onError is null.
 */
package com.calrivik.android.data.repository

suspend fun sendThrowable2(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    onError?.let { onError ->
        onError(exception)
    }
}
