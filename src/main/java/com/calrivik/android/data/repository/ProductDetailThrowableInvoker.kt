/*
 * Forwards the throwable to onError; without a callback nothing happens.
 */
package com.calrivik.android.data.repository

internal suspend fun productDetailThrowableInvoker(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    onError?.invoke(exception)
}
