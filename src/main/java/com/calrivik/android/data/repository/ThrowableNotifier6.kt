/*
 * Forwards a throwable to an optional error callback.
 */
package com.calrivik.android.data.repository

private suspend fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // A null callback means the exception is silently dropped.
    onError?.invoke(exception)
}
